package TorsaTix;

public interface IEventListener {

	void eventRaised(Object IEventObject);

}
