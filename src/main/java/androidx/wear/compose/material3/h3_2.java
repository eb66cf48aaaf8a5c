/*
 * Returns a fixed value chosen by the variant b and takes no arguments. Cases 18 through 23 return
 * constant text strings, and cases 25 and 27 return boxed Float constants. Cases 24, 26 and 28
 * return kotlin.Unit. No state is read besides b, so each instance returns an equal value on every
 * call.
 */
package androidx.wear.compose.material3;


import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function whose variant picks one case. Values above 28 and values below 18 all
 * reach the default case.
 */
public final class h3_2 implements Function0 {
    // Selects which of the merged default-value lambdas runs.
    public final int b;

    public h3_2(int variant) {
        b = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.b;
        // Unit is the shared result for every case that has no value of its own, so callers of
        // those variants get Unit rather than null.
        Object defaultResult = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 18:
                // Cases 18 to 23 each return one fixed Chinese-language paragraph as a literal,
                // with no formatting or resource lookup applied here.
                return "WRISTTUNES 是一款运行于 Wear OS 手表的本地音乐播放工具，仅用于播放您设备中已合法持有的音频文件。本应用本身不内置、不提供、不推荐任何音乐资源，所有曲目均来自您自己的本地曲库。";
            case 19:
                return "应用内的「在线搜索 / 音源」功能不连接任何官方或默认服务器，仅调用您自行配置、自行填写的第三方接口地址。该接口所返回内容的合法性、安全性及可用性均由对应的第三方服务提供者负责，与开发者无关。您应确保仅检索和下载获得合法授权的内容；因使用第三方接口产生的一切版权纠纷与法律责任，由您自行承担。";
            case 20:
                return "本应用不注册、不收集、不上传您的任何个人数据。播放记录、收藏、设置等信息均只存储在您的手表本地。唯一的联网请求是：① 您主动发起的局域网传歌 / 在线搜索；② 您手动点击「检查更新」时连接 GitHub Releases 查询版本信息。";
            case 21:
                return "本应用按「现状」提供，开发者不对适用性、无错误或不中断作出担保。因使用本应用导致的任何数据丢失、设备异常、听力损伤（请合理控制音量）或第三方权利纠纷，开发者不承担责任。";
            case 22:
                return "本应用仅供个人学习、交流与非商业用途使用。未经许可，不得将本应用或其修改版用于商业分发，不得利用本应用从事任何违反法律法规或侵犯他人合法权益的活动。";
            case 23:
                return "本应用基于 Android 开源生态构建，使用了 Compose、Media3、Coil 等开源组件，完整致谢清单见 设置 → 关于 → 用到的开源项目。";
            case 24:
                {
                    return defaultResult;
                }
            case 25:
                {
                    // The value is autoboxed to a Float because invoke returns Object, so callers
                    // must unbox it as Float, not Double.
                    return 0.65F;
                }
            case 26:
                {
                    return defaultResult;
                }
            case 27:
                {
                    return 0.6F;
                }
            case 28:
                {
                    return defaultResult;
                }
            default:
                {
                    return defaultResult;
                }
        }
    }
}
