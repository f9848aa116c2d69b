/*
 * Receives the user's answer from the agreement dialog: agree or disagree.
 */
package com.belvinix.publics.callback;

public interface DialogCallBack {
    void buAgree();

    void disagree();
}
