/*
 * Builds the app's dependency-injection components as a tree: one application component, retained
 * components made from it, activity components from those, and fragment and view-model components
 * from activity components. Each child keeps references to its ancestors and reads shared objects
 * through the application component's provider fields. Those fields hold SwitchingProvider
 * instances keyed by an int id and wrapped in DoubleCheck, so each object is created on its first
 * get() and then reused. View-model providers are not wrapped and build a new object per call.
 * Each builder needs its input (context module, activity, fragment, saved state and lifecycle)
 * before build().
 */
package talvirix.notas;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

import checklists.CheckListRepository;
import checklist.CheckListViewModelKey;
import app.core.GsonModule;
import app.core.GsonModule_ProvideGsonFactory;
import app.core.ThemedBottomSheet;
import events.SelectedFontEvent;
import detail.CheckListInjector;
import detail.DetailInjector;
import di.DataAccessModule;
import di.DataAccessModule_ProvideAdManagerFactory;
import di.DataAccessModule_ProvideDisposablesFactory;
import di.DataAccessModule_ProvideBillingHelperFactory;
import di.RepositoryModule;
import di.RepositoryModule_ProvideFolderDaoFactory;
import di.RepositoryModule_ProvideNoteDatabaseFactory;
import models.FolderDao;
import folders.FoldersDialogFragment;
import folders.FoldersFragmentInjections;
import folders.FolderLiveDataSource;
import folders.FoldersViewModelNameHolder;
import fonts.FontsFragment;
import fonts.FontsInjector;
import app.hilt.NoteActionEventBus;
import noteoptions.NoteOptionsBottomSheet;
import app.hilt.FragmentFields;
import events.FolderClickEvent;
import notes.ui.NotesListFieldInjector;
import notes.ui.NotesListFragment;
import main.NotesActivityInjector;
import notesdata.NotesRepository;
import main.NotesViewModelKey;
import selection.MultiSelectState;
import pexels.PexelsClientFactory;
import pexels.PexelsClientModule;
import pexels.PexelsRetrofitModule;
import pexels.PexelsService;
import pexels.PexelsServiceModule;
import notedetail.NoteDetailViewModelKey;
import onboarding.OnboardingFragment;
import onboarding.OnboardingInjector;
import onboarding.SplashInjector;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesStore;
import settings.SettingsInjector;
import app.notes.ui.NoteStyleEventBus;
import app.notes.ui.NoteTextSizeSheet;
import app.notes.ui.StyleBusInjector;
import subs.SubLongInjector;
import sync.SyncDialogFragment;
import sync.SyncInjector;
import app.theme.ThemePickerFragment;
import themes.ThemePickerInjector;
import trash.inject.TrashActivityFieldInjector;
import viewmodels.NotesListViewModelKey;
import wallpaper.WallpaperInjector;
import wallpaper.picker.WallpaperPickerFragment;
import wallpaper.WallpaperViewModelKey;
import talvirix.notas.billing.BillingHelper;
import talvirix.notas.database.NoteDatabase;
import talvirix.notas.dialogs.folders.FoldersViewModel;
import talvirix.notas.ui.DrawActivity;
import talvirix.notas.ui.SplashActivity;
import talvirix.notas.ui.detail.CheckListActivity;
import talvirix.notas.ui.detail.DetailActivity;
import talvirix.notas.ui.detail.checklist.CheckListViewModel;
import talvirix.notas.ui.detail.note.NoteDetailViewModel;
import talvirix.notas.ui.main.NotesActivity;
import talvirix.notas.ui.main.NotesViewModel;
import talvirix.notas.ui.settings.SettingsActivity;
import talvirix.notas.ui.settings.wallpapers.WallpaperViewModel;
import talvirix.notas.ui.subs.SubLongActivity;
import talvirix.notas.ui.trash.TrashActivity;
import talvirix.notas.utils.GsonTransformer;
import talvirix.notas.viewmodel.NotesListViewModel;

/**
 * Entry point: newBuilder() returns a Builder, and its build() returns an AppComponentImpl typed
 * as SingletonComponentBase.
 */
public abstract class DaggerAppComponent {
  /**
   * The null argument picks the marker constructor, which delegates to the no-argument one. A
   * fresh Builder therefore has every module field null until it is set or filled with a default
   * in build().
   */
  public static Builder newBuilder() {
    return new Builder(null);
  }

  public static final class Builder {
    public ApplicationContextModule applicationModule;

    /**
     * Only applicationModule has a setter. The other module fields are public and can be assigned
     * directly; when they are left null, build() creates a default instance.
     */
    public RepositoryModule repositoryModule;

    public DataAccessModule dataAccessModule;

    /**
     * The PexelsClientFactory handed to the client, Retrofit and service factory calls in
     * AppComponentImpl.getApi() and getWallpaperService().
     */
    public PexelsClientFactory networkModule;

    public GsonModule gsonModule;

    public Builder(BuilderMarker marker) {
      this();
    }

    public Builder setApplicationModule(ApplicationContextModule applicationModule) {
      // checkNotNull throws NullPointerException here, at the call, so a null module is caught
      // before build() runs its builder-requirement check.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public SingletonComponentBase build() {
      // applicationModule is checked by Preconditions.checkBuilderRequirement before anything else
      // is built, so call setApplicationModule() before build().
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      // Defaults are stored in the builder's own fields. A second build() on the same Builder
      // therefore hands the same module objects to the new component.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (dataAccessModule == null) {
        this.dataAccessModule = new DataAccessModule();
      }
      if (networkModule == null) {
        this.networkModule = new PexelsClientFactory();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      // The trailing null selects AppComponentImpl's marker constructor, which forwards to the
      // five-argument constructor.
      return new AppComponentImpl(applicationModule, repositoryModule, dataAccessModule, networkModule, gsonModule, null);
    }

    public Builder() {
    }
  }

  /**
   * Application-wide component. It owns one provider field per binding and returns
   * ActivityRetainedCBuilder instances from retainedComponentBuilder(). Every child component
   * keeps a reference back to this instance.
   */
  public static final class AppComponentImpl extends SingletonComponentBase {
    /**
     * Case 0, a BillingHelper from the data-access module and the application context. Every
     * provider field here is a raw Provider, and callers cast each get() result, so the id bound
     * to a field in initialize() must produce the type its callers cast to, or the cast throws
     * ClassCastException.
     */
    public Provider billingProvider;

    /**
     * Case 1, a SharedPreferencesStore over the Application, read as AppPreferences by most
     * injector methods below.
     */
    public Provider preferencesProvider;

    /**
     * Case 2, a NoteStyleEventBus with no dependencies.
     */
    public Provider noteStyleEventBusProvider;

    /**
     * Case 3, the CompositeDisposable from the data-access module's provideDisposables.
     */
    public Provider disposablesProvider;

    /**
     * Case 4, a FolderClickEvent with no dependencies.
     */
    public Provider folderClickEventProvider;

    public Provider noteActionEventBusProvider;

    /**
     * Case 6, a GsonTransformer around the Gson from the Gson module.
     */
    public Provider gsonTransformerProvider;

    /**
     * Case 7, a MultiSelectState; only injectNotesActivity reads it in these components.
     */
    public Provider multiSelectStateProvider;

    public Provider selectedFontEventProvider;

    /**
     * Case 9, the ad manager from the data-access module, read only by injectOnboardingFragment.
     */
    public Provider adManagerProvider;

    /**
     * Case 12, the NoteDatabase. It is built once and reused by folderDaoProvider,
     * NotesListViewModel and every NotesRepository from ViewModelCImpl.getNotesRepository().
     */
    public Provider databaseProvider;

    /**
     * Case 11, a FolderDao taken from the database held by databaseProvider.
     */
    public Provider folderDaoProvider;

    /** Case 10, a FolderLiveDataSource over the FolderDao from folderDaoProvider. */
    public Provider folderLiveDataSourceProvider;

    /**
     * A field initializer sets this before the constructor body runs, so initialize() already sees
     * a non-null reference when it creates the SwitchingProviders.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * SwitchingProvider.get() reads the module fields through appComponentImpl, so they must be
     * assigned before the first get(). The constructor sets them before initialize(), and nothing
     * in construction calls get().
     */
    public final DataAccessModule dataAccessModule;

    public final ApplicationContextModule applicationModule;

    public final GsonModule gsonModule;

    public final RepositoryModule repositoryModule;

    public final PexelsClientFactory networkModule;

    public AppComponentImpl(ApplicationContextModule applicationModule,
        RepositoryModule repositoryModule, DataAccessModule dataAccessModule,
        PexelsClientFactory networkModule, GsonModule gsonModule, AppComponentImplMarker marker) {
      this(applicationModule, repositoryModule, dataAccessModule, networkModule, gsonModule);
    }

    @Override
    public void inject(App app) {
      // Injects App's fields each time it is called; the once-only guard is in
      // HiltBaseApplication.injectIfNeeded().
      injectApp(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, and each builder keeps this component as the parent of whatever it
      // builds.
      return new ActivityRetainedCBuilder(appComponentImpl, null);
    }

    public final HiltWorkerFactory workerFactory() {
      // A new HiltWorkerFactory on every call, built from an empty map of worker factories.
      // injectApp() asks for one per injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    public final void initialize(final ApplicationContextModule applicationModule,
        final RepositoryModule repositoryModule, final DataAccessModule dataAccessModule,
        final PexelsClientFactory networkModule, final GsonModule gsonModule) {
      // DoubleCheck.provider computes the value under a lock on the first get() and returns the
      // cached object on later calls. The int is the case label that SwitchingProvider.get()
      // switches on.
      this.billingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      this.noteStyleEventBusProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      this.disposablesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      this.folderClickEventProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      this.noteActionEventBusProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      this.gsonTransformerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.multiSelectStateProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      this.selectedFontEventProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      // Ids 12, 11 and 10 form a chain: case 10 (FolderLiveDataSource) calls folderDaoProvider, and
      // case 11 calls databaseProvider (case 12). get() reads these fields only when it runs, so
      // all three must be assigned before the first get(). initialize() does that inside the
      // constructor, so the order of these three lines does not matter.
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      this.folderDaoProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.folderLiveDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
    }

    public final App injectApp(App instance) {
      AppFieldInjector.injectWorkerFactory(instance, workerFactory());
      // billingProvider is read only here, so the BillingHelper is created when App is first
      // injected and reused if injectApp runs again.
      AppFieldInjector.injectBillingHelper(instance, (BillingHelper) billingProvider.get());
      AppFieldInjector.injectUserPrefs(instance, (AppPreferences) preferencesProvider.get());
      return instance;
    }

    public final PexelsService getWallpaperService() {
      // Not cached: each call builds a new client, Retrofit and service through getApi(), so every
      // WallpaperViewModel from ViewModelCImpl case 5 gets its own chain.
      return PexelsServiceModule.createService(networkModule, getApi());
    }

    public final retrofit2.Retrofit getApi() {
      PexelsClientFactory module = networkModule;
      // The same module is passed twice: createClient(module) builds the client first, and
      // createRetrofit then takes the module and that client.
      return PexelsRetrofitModule.createRetrofit(module, PexelsClientModule.createClient(module));
    }

    public AppComponentImpl(ApplicationContextModule applicationModule,
        RepositoryModule repositoryModule, DataAccessModule dataAccessModule,
        PexelsClientFactory networkModule, GsonModule gsonModule) {
      this.dataAccessModule = dataAccessModule;
      this.applicationModule = applicationModule;
      this.gsonModule = gsonModule;
      this.repositoryModule = repositoryModule;
      this.networkModule = networkModule;
      initialize(applicationModule, repositoryModule, dataAccessModule, networkModule, gsonModule);
    }

    /**
     * One class serves every application binding. The id chooses what get() builds, and the
     * back-reference to the component lets each case reach module fields and other providers.
     */
    public static final class SwitchingProvider implements Provider {
      @Override
      public Object get() {
        // Worked chain for the first FoldersViewModel: ViewModelCImpl case 1 calls
        // folderLiveDataSourceProvider.get(), which runs case 10. Case 10 calls
        // folderDaoProvider.get() (case 11), which calls databaseProvider.get() (case 12) to build
        // the NoteDatabase. Each DoubleCheck then caches its result, so a second FoldersViewModel
        // only reads the cached FolderLiveDataSource.
        switch (id) {
          case 0:
            // Uses provideContext, while cases 1 and 12 use provideApplication. All of them read
            // the same ApplicationContextModule, which HiltBaseApplication builds around the
            // application object itself.
            return DataAccessModule_ProvideBillingHelperFactory.provideBillingHelper(appComponentImpl.dataAccessModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 1:
            return new SharedPreferencesStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 2:
            return new NoteStyleEventBus();

          case 3:
            return DataAccessModule_ProvideDisposablesFactory.provideDisposables(appComponentImpl.dataAccessModule);

          case 4:
            return new FolderClickEvent();

          case 5:
            return new NoteActionEventBus();

          case 6:
            return new GsonTransformer(GsonModule_ProvideGsonFactory.provideGson(appComponentImpl.gsonModule));

          case 7:
            return new MultiSelectState();

          case 8:
            return new SelectedFontEvent();

          case 9:
            return DataAccessModule_ProvideAdManagerFactory.provideAdManager(appComponentImpl.dataAccessModule);

          case 10:
            return new FolderLiveDataSource((FolderDao) appComponentImpl.folderDaoProvider.get());

          case 11:
            return RepositoryModule_ProvideFolderDaoFactory.provideFolderDao(appComponentImpl.repositoryModule, (NoteDatabase) appComponentImpl.databaseProvider.get());

          case 12:
            return RepositoryModule_ProvideNoteDatabaseFactory.provideNoteDatabase(appComponentImpl.repositoryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          // A new binding needs a field, a DoubleCheck line in initialize() and a case here.
          // Without the case, the failure appears here at the first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      public final AppComponentImpl appComponentImpl;

      public final int id;
    }
  }

  /**
   * Component created per ActivityRetainedCBuilder.build() call. It returns ActivityCBuilder
   * instances from activityComponentBuilder() and keeps its own lifecycle provider, which is not
   * shared with other instances.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    /**
     * Holds case 0 of this component's own SwitchingProvider, wrapped in DoubleCheck, so each
     * retained component has one lifecycle object and separate retained components each have their
     * own.
     */
    public Provider activityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImplMarker marker) {
      this(appComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast matches case 0's return type. Every call on one component returns the same cached
      // lifecycle.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The null selects the marker constructor. All activity components built from one retained
      // component share it, and so share its retained lifecycle.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl, null);
    }

    public final void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, 0));
    }

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      // appComponentImpl is assigned before initialize(). The provider created there stores both
      // components but does not call get() yet.
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    public static final class SwitchingProvider implements Provider {
      @Override
      public Object get() {
        switch (id) {
          case 0:
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;
    }
  }

  /**
   * View-model component, created per ViewModelCBuilder.build() call. It maps view model class names
   * to their providers.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    /**
     * Ids 0 to 5 of this component's SwitchingProvider, in the same order as the map entries in
     * getHiltViewModelMap().
     */
    public Provider checkListViewModelProvider;

    public Provider foldersViewModelProvider;

    public Provider noteDetailViewModelProvider;

    public Provider notesListViewModelProvider;

    public Provider notesViewModelProvider;

    public Provider wallpaperViewModelProvider;

    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam,
        ViewModelCImplMarker marker) {
      this(appComponentImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    @Override
    public Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Rebuilt on each call. builderWithExpectedSize(6) only sizes the builder, put() keeps
      // insertion order, and a repeated key would make build() throw IllegalArgumentException.
      return ImmutableMap.<String, Provider<androidx.lifecycle.ViewModel>>builderWithExpectedSize(6).put("talvirix.notas.ui.detail.checklist.CheckListViewModel", checkListViewModelProvider).put("talvirix.notas.dialogs.folders.FoldersViewModel", foldersViewModelProvider).put("talvirix.notas.ui.detail.note.NoteDetailViewModel", noteDetailViewModelProvider).put("talvirix.notas.viewmodel.NotesListViewModel", notesListViewModelProvider).put("talvirix.notas.ui.main.NotesViewModel", notesViewModelProvider).put("talvirix.notas.ui.settings.wallpapers.WallpaperViewModel", wallpaperViewModelProvider).build();
    }

    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the application-level providers, these are not wrapped in DoubleCheck. Their get()
      // constructs a new view model on every call.
      this.checkListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.foldersViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.noteDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.notesListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.notesViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.wallpaperViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
    }

    public final NotesRepository getNotesRepository() {
      // A new NotesRepository on each call, but always over the one NoteDatabase cached in
      // databaseProvider. Case 4 calls this once for each NotesViewModel.
      return new NotesRepository((NoteDatabase) appComponentImpl.databaseProvider.get());
    }

    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // Both parents are set before initialize(), which also passes viewModelCImpl (already set by
      // its field initializer) to every provider.
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    public static final class SwitchingProvider implements Provider {
      @Override
      public Object get() {
        switch (id) {
          case 0:
            // Each CheckListViewModel gets its own new CheckListRepository; no other view model
            // shares it.
            return new CheckListViewModel(new CheckListRepository());

          case 1:
            // The FolderDao comes from folderLiveDataSourceProvider, which holds case 10.
            return new FoldersViewModel((FolderLiveDataSource) appComponentImpl.folderLiveDataSourceProvider.get());

          case 2:
            return new NoteDetailViewModel();

          case 3:
            // The third argument comes from provideApplication on the application module, the same
            // call used by cases 1 and 12 of the application providers.
            return new NotesListViewModel((NoteDatabase) appComponentImpl.databaseProvider.get(), (AppPreferences) appComponentImpl.preferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 4:
            // Goes through getNotesRepository(), so each NotesViewModel gets its own repository
            // over the shared database.
            return new NotesViewModel(viewModelCImpl.getNotesRepository());

          case 5:
            return new WallpaperViewModel(appComponentImpl.getWallpaperService());

          default: throw new AssertionError(id);
        }
      }

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;
    }
  }

  /**
   * Activity-level component. getHiltInternalFactoryFactory() pairs the view model keys with a new
   * ViewModelCBuilder on each call, and fragmentComponentBuilder() returns FragmentCBuilder
   * instances that point back to this component.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam, ActivityCImplMarker marker) {
      this(appComponentImpl, activityRetainedCImpl, activityParam);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new ViewModelCBuilder on each call and hands it to the returned factory together
      // with the key set from getViewModelKeys(). That builder's build() requires savedStateHandle
      // and viewModelLifecycle to be set first.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl, null));
    }

    @Override
    public void inject(NotesActivity activity) {
      injectNotesActivity(activity);
    }

    @Override
    public void inject(DrawActivity activity) {
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(SubLongActivity activity) {
      injectSubLongActivity(activity);
    }

    @Override
    public void inject(CheckListActivity activity) {
      injectCheckListActivity(activity);
    }

    @Override
    public void injectTrashActivity(TrashActivity activity) {
      // The helper has a 2 suffix because this class already declares
      // injectTrashActivity(TrashActivity), and Java does not allow two methods with the same name
      // and parameters that differ only in return type.
      injectTrashActivity2(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The null selects the marker constructor. Every fragment component built from this builder
      // keeps this activity component as its parent.
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, null);
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * There are six keys, one per view model mapped in ViewModelCImpl.getHiltViewModelMap(). A new
     * view model has to be added in both places.
     */
    public Set<String> getViewModelKeys() {
      // The final empty array fills the varargs tail of ImmutableSet.of, the overload taking six
      // elements plus more, and adds nothing. If two keys were equal, the set would drop the
      // duplicate and hold fewer than six.
      return ImmutableSet.of(CheckListViewModelKey.provide(), FoldersViewModelNameHolder.getName(), NoteDetailViewModelKey.provide(), NotesListViewModelKey.provide(), NotesViewModelKey.provide(), WallpaperViewModelKey.provide(), new String[0]);
    }

    public final CheckListActivity injectCheckListActivity(CheckListActivity instance) {
      // CheckListActivity, DetailActivity and NoteTextSizeSheet all read the style event bus from
      // the same noteStyleEventBusProvider field.
      CheckListInjector.injectStyleEventBus(instance, (NoteStyleEventBus) appComponentImpl.noteStyleEventBusProvider.get());
      CheckListInjector.injectDisposables(instance, (CompositeDisposable) appComponentImpl.disposablesProvider.get());
      CheckListInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final DetailActivity injectDetailActivity(DetailActivity instance) {
      DetailInjector.injectStyleEventBus(instance, (NoteStyleEventBus) appComponentImpl.noteStyleEventBusProvider.get());
      // Gets the same CompositeDisposable object as CheckListActivity and SettingsActivity,
      // because disposablesProvider caches a single one.
      DetailInjector.injectDisposables(instance, (CompositeDisposable) appComponentImpl.disposablesProvider.get());
      DetailInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final NotesActivity injectNotesActivity(NotesActivity instance) {
      // Gets the same FolderClickEvent object as FoldersDialogFragment and the same
      // NoteActionEventBus object as NoteOptionsBottomSheet, since all of these come from cached
      // application providers.
      NotesActivityInjector.injectFolderClickEvent(instance, (FolderClickEvent) appComponentImpl.folderClickEventProvider.get());
      NotesActivityInjector.injectNoteActionEventBus(instance, (NoteActionEventBus) appComponentImpl.noteActionEventBusProvider.get());
      NotesActivityInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      NotesActivityInjector.injectGsonTransformer(instance, (GsonTransformer) appComponentImpl.gsonTransformerProvider.get());
      NotesActivityInjector.injectMultiSelectState(instance, (MultiSelectState) appComponentImpl.multiSelectStateProvider.get());
      return instance;
    }

    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Gets the same SelectedFontEvent object as FontsFragment, because both read
      // selectedFontEventProvider.
      SettingsInjector.injectSelectedFontEvent(instance, (SelectedFontEvent) appComponentImpl.selectedFontEventProvider.get());
      SettingsInjector.injectDisposables(instance, (CompositeDisposable) appComponentImpl.disposablesProvider.get());
      SettingsInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final SubLongActivity injectSubLongActivity(SubLongActivity instance) {
      SubLongInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final TrashActivity injectTrashActivity2(TrashActivity instance) {
      // Gets the same GsonTransformer object as NotesActivity, NotesListFragment and
      // RestoreDialogFragment.
      TrashActivityFieldInjector.injectGsonTransformer(instance, (GsonTransformer) appComponentImpl.gsonTransformerProvider.get());
      TrashActivityFieldInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }
  }

  /**
   * Fragment-level component with no providers of its own. Each inject method copies objects from
   * the application component's cached providers into the fragment.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final FragmentCImpl fragmentCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, FragmentCImplMarker marker) {
      this(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    /**
     * Fragments reuse the activity component's getHiltInternalFactoryFactory(). They see the same
     * six view model keys and get a new ViewModelCBuilder per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(ThemePickerFragment fragment) {
      injectThemePickerFragment(fragment);
    }

    @Override
    public void inject(RestoreDialogFragment fragment) {
      injectRestoreDialogFragment(fragment);
    }

    @Override
    public void inject(FontsFragment fragment) {
      injectFontsFragment(fragment);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    @Override
    public void inject(NoteOptionsBottomSheet fragment) {
      injectNoteOptionsBottomSheet(fragment);
    }

    @Override
    public void inject(FoldersDialogFragment fragment) {
      injectFoldersDialogFragment(fragment);
    }

    @Override
    public void inject(SyncDialogFragment fragment) {
      injectSyncDialogFragment(fragment);
    }

    @Override
    public void inject(WallpaperPickerFragment fragment) {
      injectWallpaperPickerFragment(fragment);
    }

    @Override
    public void inject(ThemedBottomSheet fragment) {
    }

    @Override
    public void inject(NoteTextSizeSheet fragment) {
      injectNoteTextSizeSheet(fragment);
    }

    @Override
    public void injectFragment(NotesListFragment fragment) {
      injectNotesListFragment(fragment);
    }

    public final SyncDialogFragment injectSyncDialogFragment(SyncDialogFragment instance) {
      // Sync, folders, fonts, onboarding, note options, notes list, restore, theme picker and
      // wallpaper picker fragments all receive the same cached preferences object.
      SyncInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final FoldersDialogFragment injectFoldersDialogFragment(FoldersDialogFragment instance) {
      // injectClickEvent receives the FolderClickEvent held by folderClickEventProvider.
      FoldersFragmentInjections.injectClickEvent(instance, (FolderClickEvent) appComponentImpl.folderClickEventProvider.get());
      FoldersFragmentInjections.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final FontsFragment injectFontsFragment(FontsFragment instance) {
      FontsInjector.injectSelectedFontEvent(instance, (SelectedFontEvent) appComponentImpl.selectedFontEventProvider.get());
      FontsInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      OnboardingInjector.injectAdManager(instance, (Object) appComponentImpl.adManagerProvider.get());
      return instance;
    }

    public final NoteTextSizeSheet injectNoteTextSizeSheet(NoteTextSizeSheet instance) {
      StyleBusInjector.injectStyleEventBus(instance, (NoteStyleEventBus) appComponentImpl.noteStyleEventBusProvider.get());
      return instance;
    }

    public final NoteOptionsBottomSheet injectNoteOptionsBottomSheet(NoteOptionsBottomSheet instance) {
      // injectNoteActionEventBus receives the NoteActionEventBus held by noteActionEventBusProvider.
      FragmentFields.injectNoteActionEventBus(instance, (NoteActionEventBus) appComponentImpl.noteActionEventBusProvider.get());
      FragmentFields.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final NotesListFragment injectNotesListFragment(NotesListFragment instance) {
      NotesListFieldInjector.injectGsonTransformer(instance, (GsonTransformer) appComponentImpl.gsonTransformerProvider.get());
      NotesListFieldInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final RestoreDialogFragment injectRestoreDialogFragment(RestoreDialogFragment instance) {
      RestoreDialogInjections.injectGsonTransformer(instance, (GsonTransformer) appComponentImpl.gsonTransformerProvider.get());
      RestoreDialogInjections.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final ThemePickerFragment injectThemePickerFragment(ThemePickerFragment instance) {
      ThemePickerInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public final WallpaperPickerFragment injectWallpaperPickerFragment(WallpaperPickerFragment instance) {
      WallpaperInjector.injectUserPrefs(instance, (AppPreferences) appComponentImpl.preferencesProvider.get());
      return instance;
    }

    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }
  }

  /**
   * ActivityCImpl creates one of these on each getHiltInternalFactoryFactory() call. The caller
   * sets savedStateHandle and viewModelLifecycle, then build() returns a ViewModelCImpl whose
   * providers construct the view models.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ViewModelCBuilderMarker marker) {
      this(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Both values go through Preconditions.checkBuilderRequirement before the component is built,
     * so savedStateHandle() and viewModelLifecycle() are expected to be called before build().
     */
    @Override
    public ViewModelComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() returns a separate ViewModelCImpl, but its view models still take shared
      // objects, such as the database, from the application component.
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, null);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException for a null handle, so a stored value is never
      // null. A builder that was never given a handle fails in build() instead.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). fragment() must be called first, then
   * build() creates a FragmentCImpl linked to all three ancestors.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCBuilderMarker marker) {
      this(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentComponentBase build() {
      // fragment goes through Preconditions.checkBuilderRequirement first, so fragment() is expected
      // to be called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment, null);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Created on each ActivityRetainedCImpl.activityComponentBuilder() call. It passes that retained
   * component down to the ActivityCImpl it builds.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCBuilderMarker marker) {
      this(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      // activity goes through Preconditions.checkBuilderRequirement first, so activity() is expected
      // to be called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity, null);
    }

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Needs no input, so build() can be called right away. Each call creates a separate
   * ActivityRetainedCImpl with its own lifecycle provider.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCBuilderMarker marker) {
      this(appComponentImpl);
    }

    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedCImpl(appComponentImpl, null);
    }

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
