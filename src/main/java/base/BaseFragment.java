package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base whose subclasses wire their listeners in initListeners, called once the view and the
 * host activity exist.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListeners(savedInstanceState);
    }

    public abstract void initListeners(@Nullable Bundle savedInstanceState);
}
