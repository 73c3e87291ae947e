// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry here serves: alert
// dialogs built over the platform AlertDialog.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each title, message, view and button call to one platform AlertDialog.Builder; button
 * handlers get only the dialog, and build or show creates it.
 */
public final class AndroidAlertBuilder implements AlertBuilder<DialogInterface> {
    private final Context ctx;
    private final AlertDialog.Builder builder;

    public AndroidAlertBuilder(Context ctx) {
        this.ctx = ctx;
        this.builder = new AlertDialog.Builder(ctx);
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    @Override
    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    @Override
    public void setCustomView(View view) {
        builder.setView(view);
    }

    @Override
    public void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setPositiveButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void negativeButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNegativeButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void neutralPressed(String buttonText, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNeutralButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public AlertDialog build() {
        return builder.create();
    }

    @Override
    public AlertDialog show() {
        return builder.show();
    }
}
