/*
 * Four one-argument function bodies used when building navigation options and walking destination
 * graphs; each is a shared instance whose index picks its body in invoke. Indexes 0 and 1 change
 * the builder they receive and return Unit. Indexes 2 and 3 map a destination to the next one, and
 * their null result is what ends a generateSequence walk over destinations.
 */
package androidx.lifecycle;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.PopUpToBuilder;

/**
 * Navigation's lambdas that R8 merged into one class; the index selects the body.
 */
public final class NavigationLambdas extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /** anim { enter = 0; exit = 0 } */
   public static final NavigationLambdas NO_ANIMATION = new NavigationLambdas(0);
   /** popUpTo(id) { inclusive = true } */
   public static final NavigationLambdas POP_UP_TO_INCLUSIVE = new NavigationLambdas(1);
   /** A destination's next step up its hierarchy: its parent graph. */
   public static final NavigationLambdas PARENT = new NavigationLambdas(2);
   /** A destination's next step towards the start destination: a graph's start node, null for any other destination. */
   public static final NavigationLambdas START_DESTINATION = new NavigationLambdas(3);

   /**
    * Fixed at construction. The constructor is private, so only the four constants exist.
    */
   private final int index;

   private NavigationLambdas(int index) {
      super(1);
      this.index = index;
   }

   @Override
   public Object invoke(Object input) {
      switch (this.index) {
         case 0: {
            AnimBuilder anim = (AnimBuilder)input;
            anim.enter = 0;
            anim.exit = 0;
            return kotlin.Unit.INSTANCE;
         }
         case 1:
            ((PopUpToBuilder)input).inclusive = true;
            return kotlin.Unit.INSTANCE;
         case 2:
            return ((NavDestination)input).parent;
         // Index 3, and any other index, takes this branch.
         default:
            if (input instanceof NavGraph) {
               NavGraph graph = (NavGraph)input;
               // When the start node is itself a graph, the next step repeats on it. The walk
               // therefore descends through nested start graphs and ends after the first non-graph
               // destination, which maps to null.
               return graph.findNode(graph.startDestId);
            }
            return null;
      }
   }
}
