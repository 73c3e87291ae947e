/*
 * Screen that shows an offer prompt. onCreate inflates the view binding, shows it, logs an open
 * analytics event and wires two controls. Continue logs its own event, starts SubLongActivity with
 * the boolean extra IS_INSIDE set to true, and finishes this screen. The close icon logs a close
 * event and just finishes. The binding field must be set in onCreate before any getBinding call.
 */
package talvirix.notas.ui.subs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.OfferAdBinding;

import app.core.UtilsKt;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OfferAdActivity extends BaseActivity {
   public OfferAdBinding binding;

   /**
    * Throws Kotlin's UninitializedPropertyAccessException if read before onCreate stores the
    * binding; the return null after it is never reached.
    */
   public final OfferAdBinding getBinding() {
      OfferAdBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final void setBinding(OfferAdBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      OfferAdBinding inflated = OfferAdBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      // Stored before setContentView and the listeners, because each of those reads it back
      // through getBinding.
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      UtilsKt.logAnalyticsEvent(this, "notas_offer_dialogue_open", true);
      this.getBinding().btnContinue.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            UtilsKt.logAnalyticsEvent(OfferAdActivity.this, "notas_offer_dialogue_continue", true);
            OfferAdActivity.this.startActivity((new Intent(OfferAdActivity.this, SubLongActivity.class)).putExtra("IS_INSIDE", true));
            // Finishing after startActivity takes the offer screen off the back stack, so going
            // back from the subscription screen does not show it again.
            OfferAdActivity.this.finish();
         }
      });
      this.getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            UtilsKt.logAnalyticsEvent(OfferAdActivity.this, "notas_offer_dialogue_close", true);
            OfferAdActivity.this.finish();
         }
      });
   }
}
