/*
 * Supplier that builds a new ViewModelFactory on every invocation.
 */
package talvirix.notas.ui.main

import factory.ViewModelFactory

object ModelFactory : () -> ViewModelFactory {
    override fun invoke() = ViewModelFactory()
}
