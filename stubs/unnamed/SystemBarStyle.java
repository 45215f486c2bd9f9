// Stand-in for AndroidX's SystemBarStyle as EdgeToEdgeStyle names it; BarStyle is the one class behind it.
package unnamed;

public interface SystemBarStyle {
}
