/*
 * Turns numeric error and status codes into Chinese toast messages shown through ToastUtils,
 * checking a shared override map first and a built-in table second. ToastError is the main entry
 * point. Codes it does not list fall through to ToastHttpError, which groups them by HTTP-like
 * ranges. clientError uses a separate code table with no fallback. The cached instance keeps the
 * Context it was first created with.
 */
package com.drarorex.util.utils;

import android.content.Context;

import java.util.Map;

public class InfoToast {
	private Context mContext;
	/**
	 * Static, so every instance sees the same overrides; keys are decimal code strings such as
	 * "403", and their values replace the built-in messages.
	 */
	public static Map<String, String> errMapInfo;
	private static InfoToast instance;
	public void setErrMapInfo(Map<String, String> errMapInfo) {
		InfoToast.errMapInfo = errMapInfo;
	}
	/**
	 * Lazily created and not synchronized; later calls ignore their context argument and return
	 * the instance that holds the first one.
	 */
	public static InfoToast getInstance(Context context) {
		if (instance == null) {
			instance = new InfoToast(context);
		}
		return instance;
	}

	/**
	 * Public, so callers can also create separate instances, which still share errMapInfo.
	 */
	public InfoToast(Context context) {
		mContext = context;
	}

	/**
	 * 功能描述：错误码提示信息
	 * 参数：  ERRNO ：错误码
	 */
	public void ToastError(int ERRNO) {
		if (errMapInfo != null) {
			String message = "";
			// Compares each key with the code's string form, e.g. 821 becomes "821"; because map
			// keys are unique, at most one entry matches.
			for (Map.Entry<String, String> entry : errMapInfo.entrySet()) {
				if ((ERRNO + "").equals(entry.getKey())) {
					message = entry.getValue();
				}
			}
			// An override whose value is empty, or a code with no override, falls through to the
			// built-in messages below; a non-empty override is shown and ends the method.
			if (!message.isEmpty()) {
				showToast(errMapInfo.get(ERRNO + ""));
				return;
			}
		}

		// Listed codes show their text directly; some entries, such as 300-307 and 502-507,
		// produce the same text the range checks in HttpGatewayError would.
		switch (ERRNO) {
		case 1:
			showToast("写入失败");
			break;
		case 2:
			showToast("数据格式错误");
			break;
		case 3:
			showToast("用户已存在");
			break;
		case 4:
			showToast("邮箱已经存在");
			break;
		case 5:
			showToast("远程服务端未定义错误");
			break;
		case 6:
			showToast("用户不存在");
			break;
		case 7:
			showToast("密码错误");
			break;
		case 8:
			showToast("旧密码错误");
			break;
		case 9:
			showToast("数据库连接失败");
			break;
		case 10:
			showToast("密保无效");
			break;
		case 11:
			showToast("游戏登录用户ID被封禁");
			break;
		case 12:
			showToast("IP网段被封禁");
			break;
		case 13:
			showToast("客户端请求过于频繁,请五秒后重新尝试");
			break;
		case 14:
			showToast("游戏账号未激活");
			break;
		case 16:
			showToast("账号已被激活");
			break;
		case 21:
			showToast("订单不存在");
			break;
		case 22:
			showToast("订单状态异常");
			break;
		case 23:
			showToast("订单金额不相等");
			break;
		case 24:
			showToast("重复支付");
			break;
		case 25:
			showToast("余额不足");
			break;
		case 26:
			showToast("订单已支付");
			break;
		case 27:
			showToast("客户端上传参数错误");
			break;
		case 28:
			showToast("用户不合法");
			break;
		case 31:
			showToast("邮件不存在");
			break;
		case 32:
			showToast("订单已支付，重复通知");
			break;
		case 403:
			showToast("服务器断开连接,请稍后重试!");
			break;
		case 10012:
			showToast("当前连接网络不可用,请切换网络");
			break;
		case 403004:
			showToast("登录密码错误");
			break;
		case 401:
			showToast("文件不存在");
			break;
		case 404:
			showToast("地址不存在");
			break;
		case 405:
			showToast("无访问权限");
			break;

		case 43:
			showToast("账号正在被GM托管");
			break;
		case 500:
			showToast("系统内部错误");
			break;
		case 501:
			showToast("系统错误");
			break;

		case 52:
			showToast("第三方账号已经与跳跃账号绑定过");
			break;
		case 53:
			showToast("该账号正处于无身份证申诉期间");
			break;
		case 54:
			showToast("该账号没有申诉信息");
			break;
		case 55:
			showToast("付费解封-重置认证-时间间隔");
			break;
		case 56:
			showToast("钱包当日转现达到上限");
			break;
		case 57:
			showToast("修改订单金额错误");
			break;
		case 58:
			showToast("远程服务端账号数据加密失败");
			break;
		case 59:
			showToast("格式化处理失败");
			break;
		case 60:
			showToast("数据解析错误");
			break;
		case 61:
			showToast("账号不允许绑定");
			break;
		case 100000:
			showToast("当前网络异常,请稍后重试!");
			break;

		case 300:
		case 301:
		case 302:
		case 304:
		case 305:
		case 306:
		case 307:
			showToast("网关错误" + ERRNO + ",请切换网络重试!");
			break;
		case 404001:
			showToast("用户信息连续错误锁定5分钟");
			break;
		case 404002:
			showToast("用户信息连续错误锁定当天");
			break;
		case 400:
		case 402:
		case 406:
		case 407:
		case 408:
		case 409:
		case 410:
		case 411:
		case 412:
		case 413:
		case 414:
		case 415:
		case 416:
		case 417:
			showToast("网络请求错误" + ERRNO + ",请重启客户端!");
			break;
		case 502:
		case 503:
		case 504:
		case 506:
		case 507:
			showToast("亲!服务器繁忙" + ERRNO + ",请稍后重试!");
			break;

		case 821:
			showToast("激活码错误,游戏激活失败");
			break;

		case 824:
			showToast("ip短信发送已满限制");
			break;
		case 826:
		case 827:
			showToast("登录超时服务器繁忙,请稍后重试!");
			break;
		case 801:
			showToast("应用未授权");
			break;
		case 802:
			showToast("客户端请求过于频繁,请五秒后重新尝试");
			break;

		case 803:
			showToast("签名错误");
			break;
		case 804:
			showToast("数据转换错误");
			break;
		case 805:
			showToast("远程服务连接失败");
			break;
		case 806:
			showToast("服务端设置缓存失败");
			break;
		case 807:
			showToast("账号已绑定手机号码");
			break;
		case 809:
			showToast("短信发送失败");
			break;
		case 810:
			showToast("短信验证已过期");
			break;
		case 811:
			showToast("短信验证码错误");
			break;
		case 812:
			showToast("绑定手机操作失败");
			break;
		case 813:
			showToast("账号未绑定手机号码");
			break;
		case 815:
			showToast("注册已满或者对应游戏未开放");
			break;
		case 816:
			showToast("登录账号已过期,请重新登录");
			break;
		case 817:
			showToast("设备号不符");
			break;

		// 10000 takes the same route as unlisted codes.
		case 10000:
			ToastHttpError(ERRNO);
			break;

		case 607:
			showToast("数据库错误");
			break;

		// Any unlisted code, e.g. 418, goes to the range-based messages: 418 lies in 400-499, so
		// the request-error text with 418 embedded is shown.
		default:
			ToastHttpError(ERRNO);
			break;
		}
	}

	/**
	 * 功能描述：网络错误码提示信息
	 * @param errCode
	 */
	public void ToastHttpError(int errCode) {
		HttpGatewayError(errCode);
	}

	/**
	 * Chooses a message by value: 10012 and 100000 have fixed texts, 300-307 are gateway errors,
	 * 400-499 are request errors, 500-599 mean the server is busy, and anything else (e.g. 600)
	 * shows busy with a switch-network-or-restart hint.
	 */
	private void HttpGatewayError(int errCode) {
		if (errCode == 10012) {
			showToast("当前连接网络不可用,请切换网络");
		} else if (errCode == 100000) {
			showToast("当前网络异常,请稍后重试!");
		} else if (errCode >= 300 && errCode <= 307) {
			ToastUtils.showCenterToast(mContext, "网关错误" + errCode + ",请切换网络重试!");
			return;
		} else if (errCode >= 400 && errCode < 500) {
			ToastUtils.showCenterToast(mContext, "网络请求错误" + errCode + ",请重启客户端!");
			return;
		} else if (errCode >= 500 && errCode < 600) {
			ToastUtils.showCenterToast(mContext, "亲!服务器繁忙" + errCode + ",请稍后重试!");
			return;
		} else {
			ToastUtils.showCenterToast(mContext, "亲!服务器繁忙" + errCode + ",请切换网络或重启客户端!");
		}
	}
	/**
	 * This table has its own meanings for codes that ToastError also uses (400, 402, 414 and 300
	 * here are payment and logout results), and any code not listed shows nothing.
	 */
	public void clientError(int errCode) {
		switch (errCode) {
		case 414:
			showToast(" 支付失败");
			break;
		case 402:
			showToast(" 支付取消");
			break;
		case 400:
			showToast(" 支付成功");
			break;
		case 300:
			showToast(" 登出成功");
			break;
		case 202:
			showToast(" 登录取消");
			break;
		case 9000:
			showToast(" AccessToken已失效，请重新登录");
			break;
		case 9001:
			showToast(" QT已失效，请重新登录");
			break;
		case 9002:
			showToast(" 需要登录才能执行此操作");
			break;
		case 9003:
			showToast(" 退出成功");
			break;
		}
	}
	/**
	 * A null message is dropped silently; an empty string is still passed on to ToastUtils.
	 */
	public void showToast(String msg) {
		if(msg==null){
			return;
		}
		ToastUtils.showCenterToast(mContext, msg);
	}
}
