package com.valnonor.sdk.domain;

/**
 * The message list's result type; only its row type is used here.
 */
public class MessageResult {
	/**
	 * One message in the message list.
	 */
	public static class CBean {
		private String title;
		/**
		 * Shown as given, e.g. "2026-12-01".
		 */
		private String addtime;
		private String content;
		/**
		 * 1 shows a message row's unread dot; other values, e.g. 0, hide it.
		 */
		private int status;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getAddtime() {
			return addtime;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}
}
