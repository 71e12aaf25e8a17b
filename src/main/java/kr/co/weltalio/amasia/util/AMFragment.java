package kr.co.weltalio.amasia.util;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's older fragments, hosted by an AMActivity.
 */
public class AMFragment extends Fragment {
}
