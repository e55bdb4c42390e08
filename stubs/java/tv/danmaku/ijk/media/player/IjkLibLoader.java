// Stand-in for the ijkplayer video player library (native code, not served by any registry here):
// a video player can't run here, so there is no native library to load.
package tv.danmaku.ijk.media.player;

/**
 * No loadLibrary method, unlike ijkplayer's loader.
 */
public interface IjkLibLoader {
}
