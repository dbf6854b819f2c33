// Stand-in for Forge 1.5's EventBus: calls each registered object's @ForgeSubscribe methods whose parameter type the posted event is an instance of; a canceled event goes no further.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			Class<?>[] params = m.getParameterTypes();
			if (m.isAnnotationPresent(ForgeSubscribe.class) && params.length == 1 && Event.class.isAssignableFrom(params[0]))
			{
				listeners.add(new Object[] { target, m });
			}
		}
	}

	public boolean post(Event event)
	{
		// Listeners run in registration order and stop once the event is canceled, while Forge
		// orders them by ForgeSubscribe priority and still calls those marked receiveCanceled.
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method) l[1];
			if (event.isCanceled())
			{
				break;
			}
			if (m.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					m.invoke(l[0], event);
				}
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof Error)
					{
						throw (Error) e.getCause();
					}
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
