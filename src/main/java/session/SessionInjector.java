package session;

import onboarding.OnboardingFragment;

/** Hilt's injection of OnboardingFragment, through the component that its base asks for. */
public interface SessionInjector {
    void inject(OnboardingFragment instance);
}
