// Stand-in for androidx.navigation.NavInflater (navigation-runtime): reads a navigation graph from its XML resource.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.navigation.fragment.FragmentNavigator;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

/** Reads the navigation, fragment and action elements; argument elements are left to the generated Args and Directions classes. */
public final class NavInflater {
    private final Context context;
    private final NavigatorProvider navigatorProvider;

    public NavInflater(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    public NavGraph inflate(int graphResId) {
        Deque<NavDestination> open = new ArrayDeque<>();
        NavGraph root = null;
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    if (!"action".equals(parser.getName()) && !"argument".equals(parser.getName())) {
                        open.pop();
                    }
                    continue;
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "navigation": {
                        NavGraph graph = new NavGraph(navigatorProvider.getNavigator(NavGraphNavigator.class));
                        graph.setId(attribute(parser, "id"));
                        graph.setStartDestination(attribute(parser, "startDestination"));
                        if (root == null) {
                            root = graph;
                        } else {
                            ((NavGraph) open.peek()).addDestination(graph);
                        }
                        open.push(graph);
                        break;
                    }
                    case "fragment": {
                        FragmentNavigator.Destination destination = new FragmentNavigator.Destination(navigatorProvider.getNavigator(FragmentNavigator.class));
                        destination.setId(attribute(parser, "id"));
                        destination.setClassName(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
                        ((NavGraph) open.peek()).addDestination(destination);
                        open.push(destination);
                        break;
                    }
                    case "action":
                        // Only the id and destination are read; the library also reads the
                        // action's animations, pop-up target and nested default arguments.
                        open.peek().putAction(attribute(parser, "id"), attribute(parser, "destination"));
                        break;
                    case "argument":
                        break;
                    default:
                        // The library handles include and deepLink elements and looks other names
                        // up as navigators; here they throw.
                        throw new IllegalArgumentException("Unknown navigation element <" + parser.getName() + ">");
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Exception inflating " + context.getResources().getResourceName(graphResId), e);
        }
        return root;
    }

    /**
     * Matches the attribute name in any namespace.
     */
    private static int attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
