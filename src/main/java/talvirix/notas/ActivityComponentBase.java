/*
 * Declares the activity-scoped Hilt component type. It is an abstract class that gathers the
 * activity component contract, the view-model and fragment-builder entry points, and one injector
 * interface per activity, including TrashActivityInjector from the trash package. A single
 * component object can therefore inject each of those activities.
 */
package talvirix.notas;

import backup.DrawActivity_GeneratedInjector;
import notes.DetailActivity_GeneratedInjector;
import notes.NotesActivity_GeneratedInjector;
import reminders.CheckListActivity_GeneratedInjector;
import search.SubLongActivity_GeneratedInjector;
import settings.SettingsActivity_GeneratedInjector;
import settings.SplashActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import trash.inject.TrashActivityInjector;

public abstract class ActivityComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, SettingsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, NotesActivity_GeneratedInjector, DetailActivity_GeneratedInjector, SubLongActivity_GeneratedInjector, CheckListActivity_GeneratedInjector, DrawActivity_GeneratedInjector, TrashActivityInjector {
}
