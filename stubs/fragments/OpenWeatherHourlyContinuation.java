// androidx.fragment's FragmentLayoutInflaterFactory (what adds a layout's <fragment>), under the name the decompiled files use: it keeps the fragment manager whose effects a container completes.
package fragments;

import androidx.fragment.app.FragmentManager;

public class OpenWeatherHourlyContinuation {
    public final Manager manager;

    public OpenWeatherHourlyContinuation(FragmentManager fragmentManager) {
        this.manager = new Manager(fragmentManager);
    }

    public static final class Manager {
        public final FragmentManager fragmentManager;

        public Manager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** getSpecialEffectsControllerFactory: here the manager itself runs the effects. */
        public FragmentManager getHelperFactory() {
            return fragmentManager;
        }
    }
}
