package app.hilt;

import app.core.BaseEventBus;

/**
 * This is an empty final subclass of BaseEventBus. FragmentFields stores it into
 * FragmentComponent.component.
 */
public final class DefaultFragment extends BaseEventBus
{
}
