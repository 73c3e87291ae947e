package notes.ui;

import androidx.lifecycle.y_2;

import ke.Function1;

import le.m_2;
import le.s_2;

import xd.f_2;

/**
 * Adapts a Function1 to y_2. Equality and hash depend only on the wrapped function, so two
 * wrappers of one function compare equal.
 */
public final class FunctionObserver implements y_2, m_2 {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        s_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final f_2 a() {
        return function;
    }

    @Override
    public final void b(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof y_2 && other instanceof m_2 ? s_2.a(a(), ((m_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
