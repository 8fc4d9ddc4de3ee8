/*
 * Carries one event between a sender and a listener: a numeric id, the sender, a main payload, two
 * extra payloads, an API result flag and a reference to the agent that delivered it. Before
 * calling a listener, DelegateAgent sets IsUiDelegateCallBack and stores itself through
 * setUIDelegate, so listeners can reach it through getUI_DelegateAgent.
 */
package com.test.tool.events;

import com.test.MsgParameter;
import com.test.ui.ValueProvider;

public class EventArges {

	/**
	 * 自定义事件枚举值(在同一个事件监听接口对象中)
	 */
	private int CustomEventId = 0;
	/**
	 * 关联事件发送者
	 */
	private Object Sender;
	/**
	 * 事件参数
	 */
	private Object eventArges;
	/**
	 * 与此事件相关缓存数据
	 */
	private Object eventOtherArges;
	/**
	 * 与此事件相关缓存数据
	 */
	private Object eventOtherArges2;
	
	// 事件外部传递的主线程对象处理器;
	private Object UiDelegateAgent = null;
	
	// 接口API 请求 异常或者失败
	private boolean m_apiResultState = false;
	
	// 事件监听通知在UI线程执行,在true的时候，代码块直接操作UI控件
	public boolean IsUiDelegateCallBack=false;
	
	/**
	 * 
	 * @param CustomEventId
	 *            自定义事件枚举值(在同一个事件监听接口对象中)
	 * @param sender
	 *            关联事件发送者
	 * @param eventArges
	 *            事件参数
	 * @param OtherEventArges
	 *            与此事件相关缓存数据
	 */
	public EventArges(int CustomEventId, Object sender, Object eventArges,
			Object OtherEventArges) {
		// Every other constructor chains here, passing 0 when no id is given; the second extra
		// payload is set only through its setter and starts as null.
		this.CustomEventId = CustomEventId;
		this.Sender = sender;
		new ValueProvider().compute();
		this.eventOtherArges = OtherEventArges;
		this.eventArges = eventArges;
	}

	public EventArges() {
		this(0, null, null, null);
	}

	public EventArges(Object sender) {
		this(0, sender, null, null);
	}

	public EventArges(Object sender, Object EventArges) {
		this(0, sender, EventArges, null);
	}

	public EventArges(Object sender, Object EventArges, Object OtherEventArges) {
		this(0, sender, EventArges, OtherEventArges);
	}
	public EventArges(int CustomEventId,Object sender, Object eventArges) {
		this(CustomEventId,sender, eventArges, null);
	}

	public Object getSender() {
		return this.Sender;
	}

	public Object getEventAges() {
		return this.eventArges;
	}

	public Object getOtherEventAges() {
		return this.eventOtherArges;
	}

	public Object getOtherEventAges2() {
		return this.eventOtherArges2;
	}
	
	public boolean getNetApiState(){
		// False until setNetApiResponse(true) is called.
		return this.m_apiResultState;
	}
	
	public int getCustomEventId() {
		return this.CustomEventId;
	}

	public void setEventAges(Object eventArges) {
		this.eventArges = eventArges;
	}

	public void setSender(Object sender) {
		this.Sender = sender;
	}

	public void setOtherEventAges(Object OtherEventArges) {
		this.eventOtherArges = OtherEventArges;
	}

	public void setOtherEventAges2(Object OtherEventArges2) {
		this.eventOtherArges2 = OtherEventArges2;
	}
	
	public void setNetApiResponse(boolean ApiResult){
		this.m_apiResultState = ApiResult;
	}

	public void setEventParameter(Object sender, Object eventArges) {
		// Only the payload and sender change; the id and extra payloads are kept.
		setEventAges(eventArges);
		MsgParameter.clearCache();
		setSender(sender);
	}
	
	public void setEventAgesId(int CustomEventId) {
		this.CustomEventId = CustomEventId;
	}
	
	// 设置主线程事件执行代理者
	public void setUIDelegate(){
		// Stores a fresh asynchronous DelegateAgent with no listeners or queued events.
		this.setUIDelegate(new DelegateAgent());
	}
	// 设置主线程事件执行代理者
	public void setUIDelegate(Object delegate){
		UiDelegateAgent=delegate;
	}
	//取回事件回调时主线程事件执行代理者(不要修改此对象里面的多级属性值，UI线程可以同时访问此代理者，而产生对象内存读取失败)
	public DelegateAgent getUI_DelegateAgent(){
		if(UiDelegateAgent!=null) {
			// Compares exact class names, so a subclass of DelegateAgent, even an anonymous one,
			// gives null, as does any other stored object.
			if(DelegateAgent.class.getName().equals(UiDelegateAgent.getClass().getName())){
                return (DelegateAgent) UiDelegateAgent;
			}
		}
		return null;
	}

}
