// Stand-in for androidx.activity 1.2's ActivityResultLauncher. PictureSelector names it in one of
// its forResult overloads, so javac needs it to pick forResult(int); the androidx.activity here is
// 1.1 (1.2 needs lifecycle 2.3, which the aapt v1 build can't link). The app never calls that overload.
package androidx.activity.result;

/**
 * Has no members, unlike androidx's launcher, which declares launch and unregister.
 */
public abstract class ActivityResultLauncher<I> {
}
