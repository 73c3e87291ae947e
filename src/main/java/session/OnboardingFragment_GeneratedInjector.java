package session;

import onboarding.OnboardingFragment;

/** Hilt's injection of OnboardingFragment, through the component that its base asks for. */
public interface OnboardingFragment_GeneratedInjector {
    void inject(OnboardingFragment instance);
}
