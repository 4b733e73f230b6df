package icons;

import vector.ImageVector;

/** Stand-in for Compose's Icons.Filled cache: the Check icon, built once by its first user. */
public final class FilledIcons {
    public static ImageVector check;

    private FilledIcons() {
    }
}
