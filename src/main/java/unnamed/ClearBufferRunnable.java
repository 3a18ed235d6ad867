/*
 * When run, empties the activity's button builder by setting its length to zero, so the same
 * builder object is reused.
 */
package unnamed;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

public final class ClearBufferRunnable implements Runnable {
	private ChangeButtonImageActivity activity;
	public ClearBufferRunnable(ChangeButtonImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ChangeButtonImageActivity.getButtonBuilder(activity).setLength(0);
	}
}
