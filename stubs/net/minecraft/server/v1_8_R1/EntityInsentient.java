// Stand-in for the 1.8 server (server internals v1_8_R1): a mob with goals, a goal target, navigation and
// a look controller.
package net.minecraft.server.v1_8_R1;

public abstract class EntityInsentient extends EntityLiving {

	protected final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
	protected final PathfinderGoalSelector targetSelector = new PathfinderGoalSelector();
	private final Navigation navigation = new Navigation(this);
	private final ControllerLook lookController = new ControllerLook();
	private EntityLiving goalTarget;

	public EntityInsentient(World world) {
		super(world);
	}

	public NavigationAbstract getNavigation() {
		return navigation;
	}

	public ControllerLook getControllerLook() {
		return lookController;
	}

	public EntityLiving getGoalTarget() {
		return goalTarget;
	}

	public void setGoalTarget(EntityLiving target) {
		goalTarget = target;
	}

	/**
	 * How far the head turns up or down in a tick.
	 */
	public int bP() {
		return 40;
	}

	/**
	 * Attacks the entity; a mob with no attack of its own does nothing.
	 */
	public boolean r(Entity entity) {
		return false;
	}

	/**
	 * Chooses targets, then runs goals.
	 */
	@Override
	public void tick() {
		targetSelector.tick();
		goalSelector.tick();
	}
}
