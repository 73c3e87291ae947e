package app.core;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Simple event bus.
 */
public abstract class BaseEventBus<T extends Object> {
  /**
   * Every post goes into this single subject, and events() derives its stream from it.
   */
  public final PublishRelay<T> subject;

  public BaseEventBus() {
    PublishRelay<T> create = PublishRelay.create();
    this.subject = create;
  }

  /**
   * @return the posted events mapped through {@link ErrorObservableMapper}
   */
  @NotNull
  public Observable<T> events() {
    return this.subject.onErrorResumeNext((io.reactivex.rxjava3.functions.Function) ErrorObservableMapper.INSTANCE);
  }

  /**
   * @param value event to publish
   */
  public void post(@NotNull T value) {
    this.subject.accept(value);
  }
}
