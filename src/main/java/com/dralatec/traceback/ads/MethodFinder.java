/*
 * Collects the reflected methods of a class that pass a query on modifiers, parameter types,
 * return type and a skip count. findMethods loads the query into a MethodFilter, which also sets
 * the skip counter, before collectMethods gathers candidates and keeps the ones the filter
 * accepts. The query's flag and depth limit decide whether superclasses are searched too.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder
{
	public final List<Method> findMethods(Class clazz, ClassInfo classInfo)
	{
		List<Method> methods = new ArrayList<Method>();
		MethodFilter filter = new MethodFilter();
		filter.setQuery(classInfo);
		collectMethods(clazz, filter, methods);
		return methods;
	}

	private static void collectMethods(Class clazz, MethodFilter filter, List<Method> methods)
	{
		List<Method> candidates;

		PropertyNode query = filter.getQuery();
		// With no query, or with its flag off, only the class's own declared methods are
		// candidates. With no query at all, matches then rejects every one.
		if (query == null || query.isFlag() == false)
		{
			candidates = Arrays.asList(clazz.getDeclaredMethods());
		}
		else
		{
			boolean includeInherited = query.isFlag();
			int depth = query.getDepthLimit();
			Method[] allMethods = new Method[0];
			if (clazz != null)
			{
				allMethods = ReflectUtil.concatMethods(clazz.getDeclaredMethods(),
						clazz.getMethods());

				if (includeInherited)
				{
					Class superClass = clazz.getSuperclass();
					// The depth limit counts superclass levels: 0 adds none and 2 adds the parent
					// and grandparent. A negative limit never equals i, so the walk runs to the
					// top of the hierarchy.
					for (int i = 0; superClass != null && i != depth; i++)
					{
						allMethods = ReflectUtil.concatMethods(allMethods,
								superClass.getDeclaredMethods());
						allMethods = ReflectUtil.concatMethods(allMethods,
								superClass.getMethods());
						superClass = superClass.getSuperclass();
					}
				}
			}
			candidates = Arrays.asList(allMethods);
		}


		for (Method method : candidates)
		{
			if (filter.matches(method))
			{
				methods.add(method);
			}
		}
	}

	final class MethodFilter
	{
		private ClassInfo query;
		private int remaining;

		public final void setQuery(ClassInfo query)
		{
			this.query = query;
			remaining = query.getCount();
		}

		public final ClassInfo getQuery()
		{
			return query;
		}

		private MethodFilter()
		{
		}

		public final boolean matches(Method method)
		{
			if (query != null)
			{
				int methodModifiers = method.getModifiers();
				if ((methodModifiers & query.getRequiredModifiers()) != query
						.getRequiredModifiers()
						|| (methodModifiers & query.getExcludedModifiers()) != 0)
				{
					return false;
				}
				if (query.getInterfaces().contains(method.getReturnType()))
				{
					return false;
				}

				Class[] parameterTypes = method.getParameterTypes();
				// A value of -1 accepts any number of parameters; any other value is the exact
				// parameter count.
				if (query.getFlags() != -1 && query.getFlags() != parameterTypes.length)
				{
					return false;
				}

				// When present, the dependency list must equal the parameter types exactly,
				// position by position.
				List<Class> queryDependencies = query.getDependencies();
				if (queryDependencies != null)
				{
					if (queryDependencies.size() != parameterTypes.length)
					{
						return false;
					}
					for (int i = 0; i < queryDependencies.size(); i++)
					{
						if (!queryDependencies.get(i).equals(parameterTypes[i]))
						{
							return false;
						}
					}
				}

				if (query.getBaseClass() != null)
				{
					// An abstract query demands exactly the base class as return type; otherwise
					// any subtype of it is accepted.
					if (query.isAbstract())
					{
						if (!method.getReturnType().equals(query.getBaseClass()))
						{
							return false;
						}
					}
					else
					{
						if (!query.getBaseClass().isAssignableFrom(method.getReturnType()))
						{
							return false;
						}
					}
				}

				// The first getCount() methods that pass every test are skipped by counting down.
				// With a count of 2, the third match and every later one are accepted.
				if (remaining == 0)
				{
					return true;
				}
				else
				{
					remaining--;
				}
			}
			return false;
		}
	}
}
