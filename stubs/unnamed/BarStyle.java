// Stand-in for AndroidX's SystemBarStyle.auto: a bar whose darkness follows the dark-mode check.
package unnamed;

public final class BarStyle implements SystemBarStyle {
    public final DarkModeCheck darkModeCheck;

    /** The scrims are not kept: EdgeToEdgeStyle makes both bars transparent. */
    public BarStyle(int lightScrim, int darkScrim, DarkModeCheck darkModeCheck) {
        this.darkModeCheck = darkModeCheck;
    }
}
