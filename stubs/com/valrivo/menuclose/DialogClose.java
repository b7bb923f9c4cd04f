package com.valrivo.menuclose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valrivo.colorwar2.R;

/**
 * Stand-in for the studio's close dialog: asks before the game closes. Yes finishes the activity,
 * no (or Back again) takes the dialog away.
 */
public class DialogClose {
    private final View view;

    public DialogClose(final Activity activity) {
        view = View.inflate(activity, R.layout.mc_popup, null);
        view.setClickable(true);
        view.findViewById(R.id.mcp_btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        view.findViewById(R.id.mcp_btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrar();
            }
        });
    }

    public void show(Activity activity, ViewGroup parent) {
        if (view.getParent() != null) {
            cerrar();
        } else {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void cerrar() {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
