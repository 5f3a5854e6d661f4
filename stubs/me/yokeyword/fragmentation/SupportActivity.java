// Stand-in for Fragmentation's SupportActivity (library not served by Maven): an AppCompatActivity
// that loads a root fragment, starts and pops fragments with real FragmentTransactions, and hands
// the back key first to the visible SupportFragment, then to onBackPressedSupport().
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator fragmentAnimator;

    /**
     * The animations of start() and pop(); subclasses return their own.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void loadRootFragment(int containerId, Fragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Shows toFragment over the top fragment, in the same container; Back returns to it.
     */
    public void start(Fragment toFragment) {
        Fragment top = getTopFragment();
        if (top == null || top.getView() == null || !(top.getView().getParent() instanceof android.view.View)) {
            return;
        }
        int containerId = ((android.view.View) top.getView().getParent()).getId();
        FragmentAnimator animator = getFragmentAnimator();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        transaction.add(containerId, toFragment, toFragment.getClass().getName())
                .hide(top)
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * The last added fragment that is shown.
     */
    public Fragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment top = getTopFragment();
        if (top instanceof SupportFragment && ((SupportFragment) top).dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Called when no fragment took the back key: pops the last started fragment, else finishes.
     */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
