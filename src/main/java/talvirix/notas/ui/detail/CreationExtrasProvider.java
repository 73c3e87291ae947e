package talvirix.notas.ui.detail;

import androidx.activity.ComponentActivity;

import ke.a_2;

import le.t_2;

public final class CreationExtrasProvider extends t_2 implements a_2 {
   public final a_2 extrasProducer;
   public final ComponentActivity activity;

   public CreationExtrasProvider(a_2 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final n2.a_2 a() {
      // The producer's extras win. If the producer is null or yields null, the activity's extras
      // are used instead, which is always the case in CheckListActivity.
      a_2 producer = this.extrasProducer;
      n2.a_2 extras;
      if (producer != null) {
         extras = (n2.a_2)producer.a();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.l();
      return extras;
   }
}
