package factory

import androidx.lifecycle.ViewModelProvider

/** Makes view models through their no-argument constructors. */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory()
