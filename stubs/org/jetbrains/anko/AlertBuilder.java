// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry here serves: alert
// dialogs built over the platform AlertDialog.
package org.jetbrains.anko;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds an alert dialog: a title, a message, a custom view and up to three buttons. */
public interface AlertBuilder<D extends DialogInterface> {
    Context getCtx();

    void setTitle(CharSequence title);

    void setMessage(CharSequence message);

    void setCustomView(View view);

    void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void neutralPressed(String buttonText, Function1<? super DialogInterface, Unit> onClicked);

    D build();

    D show();
}
