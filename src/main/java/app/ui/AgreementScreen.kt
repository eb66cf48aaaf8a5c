/*
 * Shows the terms as a scrolling column and keeps the agree button disabled until the reader has
 * scrolled to within 20 px of the end. One ScrollState drives both the column's scrolling and a
 * derived boolean. That boolean switches the hint text, its color and the agree button together.
 * The decline button is always enabled and just calls onDecline. AgreementSection draws each
 * numbered clause as a rounded card with a title and a body string.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.ButtonDefaults
import androidx.wear.compose.material3.Text

// ─────────────────────────────────────────────────────────────────────────────
// 启动条款页
// ─────────────────────────────────────────────────────────────────────────────

/**
 * 展示条款，用户必须滚动到底部才能点击"同意"。
 *
 * @param onAgree 用户同意后回调
 * @param onDecline 用户拒绝（退出）
 */
@Composable
fun AgreementScreen(
    onAgree: () -> Unit,
    onDecline: () -> Unit,
) {
    // remember keeps the scroll position across recompositions; the same state goes to
    // verticalScroll below, which supplies value and maxValue.
    val scrollState = rememberScrollState()
    // 滚动到底部检测：距底 20px 以内即视为已浏览
    val isScrolledToEnd by remember {
        // derivedStateOf recomputes when value or maxValue change but notifies readers only when
        // the result flips. With maxValue 500 it turns true at value 480. If everything fits on
        // screen, maxValue is 0 and 0 >= -20 makes it true without any scrolling.
        derivedStateOf { scrollState.value >= scrollState.maxValue - 20 }
    }

    // The Box paints the dark background over the whole screen, behind the scrolling column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF06070A)),
        contentAlignment = Alignment.TopStart,
    ) {
        // padding comes after verticalScroll, so it lies inside the scrolled content: the 24 dp at
        // the bottom and the trailing spacer both add to maxValue.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 14.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ── 标题 ──
            Text(
                text = "TENGMUSIC 使用协议",
                color = Color(0xFF4FD1C5),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = "请在使用前仔细阅读以下条款。继续向下滚动至文末，方可点击同意。",
                color = Color(0x99FFFFFF),
                fontSize = 10.sp,
            )

            // Each clause below passes a raw string. trimIndent removes the shared leading indent
            // and the blank first and last lines, so bullet lines keep only their extra two spaces
            // relative to the paragraph text.
            Spacer(Modifier.height(12.dp))

            // ── 条款内容 ──
            AgreementSection("一、软件性质") {
                """
                TENGMUSIC 是一款专为震动陪伴设备设计的开源音频播放器，
                版权归其开发者所有，仅供个人娱乐与学习用途使用。
                
                软件名称「TENGMUSIC」及图标均为开发者原创，
                基于 MIT 开源协议发布。您可自由使用、修改与分发，
                但恶意诋毁、侵权行为须自行承担法律责任。
                """.trimIndent()
            }

            AgreementSection("二、在线功能与第三方服务") {
                """
                轻触舱模式、电台调频为联网功能，声音数据来源于互联网公开资源：
                  · 轻触舱（touch.example）—— 自动引流互动 App
                  · 电台（radio.example）    —— 萨提亚萨伊中心电台代理
                
                本软件仅作技术接入，不对上述第三方服务的内容、稳定性、
                合法性或版权状况承担任何责任。使用上述功能即视为您认可该等
                第三方条款，本软件无法保证其持续可用。
                
                若第三方声明侵权，请联系本项目维护者，我们会在不影响用户正常
                使用前提下及时处理。
                """.trimIndent()
            }

            AgreementSection("三、隐私与数据") {
                """
                本应用不收集、不上传任何个人信息。
                
                所有播放数据仅保存在设备本地：
                  · 播放列表（JSON 文件）
                  · 音乐类型缓存
                  · 设备设置（SharedPreferences）
                
                联网时仅有两种出站请求：
                  · 轻触舱/电台的音频流（直接向第三方服务器请求）
                  · MusicBrainz API（用于获取专辑封面信息，无需身份认证）
                
                无广告、无行为追踪。
                """.trimIndent()
            }

            AgreementSection("四、免责声明") {
                """
                · 软件按「现状」提供，不附带任何保证（明示或默示）。
                
                · 开发者不对因使用或无法使用本软件所造成的任何直接或间接
                  损失承担责任。包括但不限于：数据丢失、设备损坏、服务中断。
                
                · 触觉效果参数内置安全校准（空载功率 5%、静态功率 15%、峰值
                  功率 50%、软限幅等），但不同硬件响应差异可能影响实际效果，
                  开发者不保证在所有设备上表现一致。
                
                · 使用本软件产生的任何健康影响由使用者自行评估，开发者不提供
                  任何医疗建议。孕妇、癫痫患者、心脏病患者等敏感人群应先咨询
                  医生再使用振动功能。
                """.trimIndent()
            }

            AgreementSection("五、使用范围") {
                """
                您不得将本软件用于：
                  · 任何违法用途
                  · 未经版权方授权的大规模下载或商业分发
                  · 试图绕过任何第三方服务的访问控制
                
                本软件支持本地音乐文件播放及联网音频流。您对所播放的
                任何内容的合法性负责。
                """.trimIndent()
            }

            AgreementSection("六、开源与致谢") {
                """
                本项目基于以下开源项目构建：
                  · Wear Compose Material3（Google，Apache 2.0）
                  · Material Icons（Google，Apache 2.0）
                  · MusicBrainz API（CC0，无认证）
                
                以及感谢：
                  · 林若溪开源文件夹版权包
                  · 阿周老板及震动使用体验组
                  · 青鸟 AI 的开发工作与架构设计
                  · 已检测并测试异形设备：星河、晨光
                  · 北辰小组，QMT，Ray_204 测试校准体验
                
                开源地址将在确认同意后显示。本软件完全免费，不接受任何形式的
                货币捐赠，但可留下星评。
                """.trimIndent()
            }

            // The hint below reads the same flag as the agree button, so its text and color change
            // at the same moment the button becomes enabled.
            Spacer(Modifier.height(14.dp))

            // ── "已读到底部"提示 ──
            Text(
                text = if (isScrolledToEnd) "—— 已阅读至文末 ——" else "↓ 继续向下滚动阅读全部条款 ↓",
                color = if (isScrolledToEnd) Color(0xFF4FD1C5) else Color(0x66FFFFFF),
                fontSize = 9.sp,
                textAlign = TextAlign.Center,
            )

            // The agree button is enabled only while isScrolledToEnd holds, so onAgree cannot fire
            // before the end is reached; its colors are picked from the same flag.
            Spacer(Modifier.height(10.dp))

            // ── 同意按钮 ──
            Button(
                onClick = onAgree,
                modifier = Modifier.fillMaxWidth(),
                enabled = isScrolledToEnd,
                colors = ButtonDefaults.buttonColors(
                    containerColor         = if (isScrolledToEnd) Color(0xFF4FD1C5) else Color(0xFF2A2D36),
                    contentColor           = if (isScrolledToEnd) Color(0xFF06343B) else Color(0x66FFFFFF),
                ),
            ) { Text("我已阅读，同意以上条款") }

            // The decline button has no width modifier, so unlike the agree button it sizes to its
            // label, and it has no enabled condition.
            Spacer(Modifier.height(8.dp))

            // ── 退出按钮 ──
            Button(
                onClick = onDecline,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2A2D36),
                    contentColor   = Color(0x99FFFFFF),
                ),
            ) { Text("退出", fontSize = 11.sp) }

            // This spacer is part of the scrolled content, so it adds to the scroll range that the
            // end check measures.
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Renders one clause as a card with a white title above the body text; body is called during
 * composition, each time the section composes.
 */
@Composable
fun AgreementSection(title: String, body: () -> String) {
    // Modifier order matters here. The outer bottom padding spaces cards apart outside the
    // background, the rounded background is drawn next, and the last padding insets the text
    // inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .background(Color(0x141B2A35), RoundedCornerShape(12.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 11.sp,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = body(),
            color = Color(0xB3FFFFFF),
            fontSize = 9.sp,
            lineHeight = 13.sp,
        )
    }
}
