package talvirix.notas;

import backup.BackupInjector;
import notes.DetailInjector;
import notes.ListInjector;
import reminders.ReminderInjector;
import search.SearchInjector;
import settings.ScreenInjector;
import settings.ThemeInjector;
import tb.a_2;

import trash.inject.TrashActivityInjector;

/**
 * Declares nothing itself, so a concrete subclass must implement every listed injector interface.
 */
public abstract class AggregateInjectorBase implements a_2, xb.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, zb.a_2, ScreenInjector, ThemeInjector, ListInjector, DetailInjector, SearchInjector, ReminderInjector, BackupInjector, TrashActivityInjector {
}
