// Stand-in for the q.rorbin.badgeview library's Badge interface (not served by any registry):
// the chained setters the app calls on a QBadgeView.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Draws the badge over the given view. */
    Badge bindTarget(View target);

    /** The number shown; 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Corner of the target the badge sits in (Gravity flags, e.g. END | TOP). */
    Badge setBadgeGravity(int gravity);

    /** Distance of the badge from the target's edges, in dp when isDpValue, else in px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Text size, in sp when isSpValue, else in px. */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackgroundColor(int color);

    /** Space around the text, in dp when isDpValue, else in px. */
    Badge setBadgePadding(float padding, boolean isDpValue);
}
