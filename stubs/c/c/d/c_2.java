/*
 * Stand-in for the Firebase default app (FirebaseApp, c.c.d.c_2 in the shrunk build). Its options
 * come from the app's own string resources, as a google-services setup gives them
 * (firebase_database_url, project_id); its one component is the database's (c.c.d.j.h_2).
 */
package c.c.d;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {

    private static c_2 defaultApp;

    public final Options c_4;
    public final Components d = new Components();

    private c_2(Context context) {
        c_4 = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        d.components.put(c.c.d.j.h_2.class, new c.c.d.j.h_2(this));
    }

    /** The default app, made from the running application's resources on first use. */
    public static synchronized c_2 b() {
        if (defaultApp == null) {
            defaultApp = new c_2(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    /** Checks that the app is not deleted: this stand-in never deletes it. */
    public void a() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static final class Options {
        /** The database URL. */
        public final String c_4;
        /** The project id. */
        public final String g;

        Options(String databaseUrl, String projectId) {
            c_4 = databaseUrl;
            g = projectId;
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
