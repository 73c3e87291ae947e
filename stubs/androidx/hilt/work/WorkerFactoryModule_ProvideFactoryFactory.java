// Stand-in for androidx.hilt:hilt-work, which no registry here serves: builds the factory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HiltWorkerFactory provideFactory(Map workerFactories) {
        return new HiltWorkerFactory((Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>) workerFactories);
    }
}
