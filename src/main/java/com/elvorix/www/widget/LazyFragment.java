package com.elvorix.www.widget;

import android.support.v4.app.Fragment;

/**
 * Tells the subclass through lazyLoad() whenever its page becomes visible or hidden.
 */
public abstract class LazyFragment extends Fragment {
	protected boolean isVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		lazyLoad();
	}

	protected abstract void lazyLoad();
}
