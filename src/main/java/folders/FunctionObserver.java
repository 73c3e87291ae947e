package folders;

import androidx.lifecycle.y_2;

import ke.Function1;

import le.m_2;
import le.s_2;

import xd.f_2;

/**
 * Wraps a function as an observer.
 */
public final class FunctionObserver implements y_2, m_2 {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        s_2.f(function, "function");
        this.function = function;
    }

    /**
     * Every observed value goes straight to the function.
     */
    @Override
    public final void b(Object o) {
        this.function.invoke(o);
    }

    @Override
    public final f_2 a() {
        return this.function;
    }

    /**
     * Equality and hashCode depend only on the wrapped function, so two wrappers of the same
     * function compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof y_2 && o instanceof m_2 ? s_2.a(this.a(), ((m_2) o).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
