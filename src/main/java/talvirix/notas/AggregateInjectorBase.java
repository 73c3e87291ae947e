package talvirix.notas;

import backup.BackupInjector;
import notes.DetailInjector;
import notes.ListInjector;
import reminders.ReminderInjector;
import search.SearchInjector;
import settings.ScreenInjector;
import settings.ThemeInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import trash.inject.TrashActivityInjector;

/**
 * Declares nothing itself, so a concrete subclass must implement every listed injector interface.
 */
public abstract class AggregateInjectorBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ScreenInjector, ThemeInjector, ListInjector, DetailInjector, SearchInjector, ReminderInjector, BackupInjector, TrashActivityInjector {
}
