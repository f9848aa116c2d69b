/*
 * Shows the user agreement as a modal AlertDialog with agree and disagree buttons and forwards the
 * choice to the caller's DialogCallBack. What follows the choice, such as storing consent or
 * closing the screen, is left entirely to the callback.
 */
package com.belvinix.publics.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belvinix.distancedays.R;
import com.belvinix.publics.callback.DialogCallBack;

public class AgreementDialog {

    /**
     * Can't be dismissed without a choice: no cancel by back key or outside touch.
     */
    public static void showDialog(Activity activity, DialogCallBack dialogCallBack) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_text)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Called on the main thread from the button's click.
                        dialogCallBack.buAgree();
                    }
                })
                .setNegativeButton(R.string.disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogCallBack.disagree();
                    }
                })
                .show();
    }
}
