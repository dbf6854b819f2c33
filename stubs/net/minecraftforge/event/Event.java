// Stand-in for Forge 1.5's Event: base of what is posted on an EventBus; holds the canceled flag.
package net.minecraftforge.event;

public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			if (c.isAnnotationPresent(Cancelable.class))
			{
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
		{
			throw new IllegalArgumentException(getClass().getName() + " is not cancelable");
		}
		canceled = cancel;
	}
}
