package base;

/** The Hilt base of the checklist editor. */
public abstract class AppBaseActivity extends BaseActivity {
}
