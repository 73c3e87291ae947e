package app.core;

import ob.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Simple event bus.
 */
public abstract class BaseEventBus<T extends Object> {
  /**
   * Every post goes into this single subject, and events() derives its stream from it.
   */
  public final a_2 subject;

  public BaseEventBus() {
    a_2 create = a_2.h();
    this.subject = create;
  }

  /**
   * @return the posted events mapped through {@link ErrorCompletableMapper}
   */
  @NotNull
  public kd.b_2 events() {
    return this.subject.c(ErrorCompletableMapper.INSTANCE);
  }

  /**
   * @param value event to publish
   */
  public void post(@NotNull T value) {
    this.subject.accept(value);
  }
}
