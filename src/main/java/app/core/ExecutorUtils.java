package app.core;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

/*
* Helpers to run tasks on a background thread and to show toasts from a fragment
* */
public abstract class ExecutorUtils {
  /**
   * One shared thread runs tasks one at a time in submission order, so a slow task delays every
   * later one.
   */
  public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

  /* Runs the task on the single background thread */
  public static final void runInBackground(Function0 f) {
    backgroundExecutor.execute(() -> invokeTask(f));
  }

  public static final void invokeTask(Function0 task) {
    task.invoke();
  }

  /*A handy function to use Toast messages on a Fragment*/
  public static final void showToast(@NotNull Fragment fragment, @NotNull String msg) {
    Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show();
  }
}
