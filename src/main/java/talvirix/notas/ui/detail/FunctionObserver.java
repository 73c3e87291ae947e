package talvirix.notas.ui.detail;

import androidx.lifecycle.Observer;

import ke.Function1;

import le.m_2;

import xd.f_2;

/**
 * Adapts a function to a LiveData observer.
 */
public final class FunctionObserver implements Observer, m_2 {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final f_2 a() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   /**
    * Two wrappers around the same function are equal, so observers are matched by function rather
    * than by wrapper instance.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof m_2) {
         return this.a().equals(((m_2)other).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
