package adconstants

/** 开屏广告的关闭方式（SDK 的 closeType 1..4） */
enum class SplashCloseType { CLICK_SKIP, COUNT_DOWN_OVER, CLICK_JUMP, VIDEO_PLAYER_COMPLETE }
