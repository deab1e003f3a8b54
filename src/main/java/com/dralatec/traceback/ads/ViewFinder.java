/*
 * Finds views of a given class in an Activity's view hierarchy and adds them to a list the caller
 * supplies. The search first checks an optional starting view found by id, together with its
 * descendants. When that finds nothing, it falls back to the whole window tree above the content
 * view. A view matches on its class, and optionally on an id from a list and on a class-name
 * prefix. The first flag stops the search at the first hit, and getActivity maps a view back to
 * its hosting Activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {
   public static <E extends View> void findViews(Activity activity, Class<E> clazz, boolean includeFlowView, List<Integer> targetTagIds, List<E> result) {
      // flowViewId -1 skips the starting-view step and a null namespace turns off the prefix test,
      // so the search goes straight to the window tree.
      findViews(activity, clazz, -1, (String)null, false, includeFlowView, targetTagIds, result);
   }

   public static <E extends View> void findViews(Activity activity, Class<E> clazz, int flowViewId, String targetNamespace, boolean first, boolean includeFlowView, List<Integer> targetTagIds, List<E> result) {
      if(flowViewId != -1) {
         // findViewById can return null. In that case isInstance is false and findViewsInChildren
         // does nothing, which leaves the fallback to run.
         View flowView = activity.findViewById(flowViewId);
         if(clazz.isInstance(flowView)) {
            result.add(clazz.cast(flowView));
            if(first) {
               return;
            }
         }

         // When first is false, a matching starting view is kept and its descendants are still
         // searched, whatever includeFlowView is.
         findViewsInChildren(flowView, clazz, targetNamespace, first, includeFlowView, targetTagIds, result);
         // The fallback is skipped whenever result is non-empty, and that includes entries the
         // caller put there before the call.
         if(result.size() > 0) {
            return;
         }
      }

      View view = activity.findViewById(android.R.id.content);
      if(view != null) {
         findViewsInTree(view, clazz, targetNamespace, first, includeFlowView, targetTagIds, result);
      }

   }

   // Climbs to the topmost ViewGroup ancestor and searches from there.
   private static <E extends View> void findViewsInTree(View activity, Class<E> clazz, String targetNamespace, boolean first, boolean includeFlowView, List<Integer> targetTagIds, List<E> result) {
      View top;
      // Climbs until the parent is not a ViewGroup, so the search covers the window's whole tree
      // and not just the content area. The top view itself is never tested, only its descendants.
      for(top = activity; top.getParent() != null && top.getParent() instanceof ViewGroup; top = (View)top.getParent()) {
         ;
      }

      findViewsInChildren(top, clazz, targetNamespace, first, includeFlowView, targetTagIds, result);
   }

   public static <E extends View> void findChildViews(View view, Class<E> clazz, boolean first, boolean includeFlowView, List<Integer> targetTagIds, List<E> result) {
      findViewsInChildren(view, clazz, (String)null, first, includeFlowView, targetTagIds, result);
   }

   /**
    * Depth-first, pre-order walk over the descendants of view. view itself is not tested, and a
    * view that is not a ViewGroup yields nothing.
    */
   public static <E extends View> void findViewsInChildren(View view, Class<E> clazz, String targetNamespace, boolean first, boolean includeFlowView, List<Integer> targetTagIds, List<E> result) {
      if(view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int i = 0;

         while(true) {
            if(i >= group.getChildCount()) {
               return;
            }

            View child = group.getChildAt(i);
            if(matchesView(child, clazz, targetNamespace, targetTagIds)) {
               result.add(clazz.cast(child));
               // Returning here leaves result non-empty, so the check after the recursive call in
               // each enclosing loop breaks out. The whole search then unwinds after a single hit.
               if(first) {
                  return;
               }

               // Without includeFlowView the subtree of a matched view is skipped, so views of the
               // same class nested inside it are not collected.
               if(includeFlowView) {
                  findViewsInChildren(child, clazz, targetNamespace, first, includeFlowView, targetTagIds, result);
               }
            } else {
               findViewsInChildren(child, clazz, targetNamespace, first, includeFlowView, targetTagIds, result);
               if(result != null && result.size() > 0 && first) {
                  break;
               }
            }

            ++i;
         }
      }

   }

   public static <E extends View> boolean matchesView(View view, Class<E> clazz, String targetNamespace, List<Integer> targetTagIds) {
      // A null or empty targetTagIds accepts any id. The namespace is a prefix test on the runtime
      // class name, so "android.widget." accepts android.widget.TextView.
      return clazz.isInstance(view) && (targetTagIds == null || targetTagIds.isEmpty() || targetTagIds.contains(Integer.valueOf(view.getId()))) && (targetNamespace == null || view.getClass().getName().startsWith(targetNamespace));
   }

   public static Activity getActivity(View view) {
      if(view != null) {
         // Climbs to the view with id android.R.id.content, or to the last ancestor whose parent
         // is not a View. It then unwraps ContextWrapper layers until an Activity turns up, and
         // returns null for a null view or when no Activity is found.
         while(view.getId() != android.R.id.content && view.getParent() instanceof View) {
            view = (View)view.getParent();
         }

         for(Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
            if(context instanceof Activity) {
               return (Activity)context;
            }
         }
      }

      return null;
   }
}
