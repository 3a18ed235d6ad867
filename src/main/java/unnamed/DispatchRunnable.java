/*
 * Holds a row and column and, when run, calls LoadDispatcher.dispatch with them and a null first
 * argument.
 */
package unnamed;

final class DispatchRunnable implements Runnable
{
	private LoadDispatcher target;
	private int row;
	private int column;

	DispatchRunnable(final LoadDispatcher target, final int row, final int column)
	{
		this.target = target;
		this.row = row;
		this.column = column;
	}

	@Override
	public final void run()
	{
		target.dispatch(null, row, column);
	}
}
