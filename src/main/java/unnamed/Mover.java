/*
 * A Component with a small movement state machine and an optional floating TooltipPopup. tryMove
 * turns a requested direction into velocityX and velocityY of plus or minus speed when GlobalState
 * reports the target spot walkable, and returns true when movement is blocked. tryTurn probes
 * tiles 24 units to either side of the path for the value 80 and sets a perpendicular velocity,
 * notifying the Session. update keeps the popup 45 units above the mover and drops it once its
 * tick returns true; paint draws it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Mover extends Component
{
  public int ownerId;
  public int action_x;
  public int action_y;
  public int velocityX = 0;
  public int velocityY = 0;
  /**
   * The per-axis velocity size that tryMove and tryTurn assign.
   */
  public int speed = 4;
  public byte moveState = 0;
  public byte facing;
  public static byte defaultMode;
  public static byte idleMode;
  /**
   * The static initializer sets idleMode to 2 before any instance exists, so new movers start with
   * mode 2.
   */
  public byte mode = idleMode;
  public String name = "";
  public int health;
  public byte typeId = 7;
  public byte state2;
  public TooltipPopup effect;
  /** Drawing order among the effects of a layer. */
  public int priority;

  static
  {
    CalraRel.classLoaded("rf");
    defaultMode = 0;
    idleMode = 2;
  }

  public void paint(Graphics graphics)
  {
    if(this.effect != null)
      this.effect.paint(graphics);
  }

  public final void setTarget(int targetX, int targetY)
  {
    // Sets both the action point and the current position, so a later tryMove in state 2 starts
    // from this same point.
    this.action_x = targetX;
    this.x = targetX;
    this.action_y = targetY;
    this.y = targetY;
  }

  public void update()
  {
    if(this.effect != null)
    {
      this.effect.setPosition(this.x, this.y - 45);
      if(this.effect.tick())
        this.effect = null;
    }
  }

  public boolean tryMove(int dx, int dy)
  {
    // moveState -1 zeroes velocity and reports the move as blocked.
    if(this.moveState == -1)
    {
      this.velocityX = 0;
      this.velocityY = 0;
      return true;
    }
    // Any moveState other than 10, 2 or 4 (including 1) resets to 0. The next check then blocks 2,
    // 4 and 10, so only 0 continues and becomes 1.
    if(this.moveState != 10 && this.moveState != 2 && this.moveState != 4)
      this.moveState = 0;
    if(this.moveState != 0 && this.moveState != 1)
    {
      this.velocityX = 0;
      this.velocityY = 0;
      return true;
    }
    this.moveState = 1;
    int nx = this.x;
    int ny = this.y;
    // In state 2 the walkability check starts from the action point instead of the current
    // position.
    if(this.state == 2)
    {
      nx = this.action_x;
      ny = this.action_y;
    }
    // Only the target spot is checked. Each non-zero axis gets plus or minus speed, and a zero
    // axis keeps its old velocity. E.g. speed 4, dx -1 and dy 0 set velocityX to -4 and leave
    // velocityY. Returning false means the move went ahead.
    if(GlobalState.isWalkable(nx + dx, ny + dy))
    {
      if(dx != 0)
      {
        if(dx > 0)
          this.velocityX = this.speed;
        else
          this.velocityX = -this.speed;
      }
      if(dy != 0)
      {
        if(dy > 0)
          this.velocityY = this.speed;
        else
          this.velocityY = -this.speed;
      }
      return false;
    } else
    {
      this.velocityX = 0;
      this.velocityY = 0;
      return true;
    }
  }

  /**
   * Runs only in moveState 0 or 1. Horizontal movement probes 24 units above and then below;
   * vertical movement probes 24 units left and then right. A side is taken only when both probed
   * tiles equal 80.
   */
  public final boolean tryTurn(int currentDx, int currentDy)
  {
    if(this.moveState != 0 && this.moveState != 1)
      return false;
    int nx = this.x;
    // In state 0 the probe column shifts 7 units toward the horizontal direction, e.g. x 100 with
    // currentDx -1 gives nx 93.
    if(this.state == 0)
      nx += currentDx >= 0 ? 7 : -7;
    if(currentDx != 0)
    {
      int aboveLeftTile = GlobalState.getTile(nx + currentDx, this.y - 24);
      int aboveCenterTile = GlobalState.getTile(nx, this.y - 24);
      if(aboveLeftTile == 80 && aboveCenterTile == 80)
      {
        this.velocityY = -this.speed;
        // action_x records the probe column of the turn; the vertical branches record the current
        // y in action_y instead.
        this.action_x = nx;
        Session.getInstance().notifyMoved();
        return true;
      }
      int belowLeftTile = GlobalState.getTile(nx + currentDx, this.y + 24);
      int belowCenterTile = GlobalState.getTile(nx, this.y + 24);
      if(belowLeftTile == 80 && belowCenterTile == 80)
      {
        this.velocityY = this.speed;
        this.action_x = nx;
        Session.getInstance().notifyMoved();
        return true;
      }
    } else
    if(currentDy != 0)
    {
      int leftTopTile = GlobalState.getTile(nx - 24, this.y + currentDy);
      int leftCenterTile = GlobalState.getTile(nx - 24, this.y);
      if(leftTopTile == 80 && leftCenterTile == 80)
      {
        this.velocityX = -this.speed;
        this.action_y = this.y;
        Session.getInstance().notifyMoved();
        return true;
      }
      int rightTopTile = GlobalState.getTile(nx + 24, this.y + currentDy);
      int rightCenterTile = GlobalState.getTile(nx + 24, this.y);
      if(rightTopTile == 80 && rightCenterTile == 80)
      {
        this.velocityX = this.speed;
        this.action_y = this.y;
        Session.getInstance().notifyMoved();
        return true;
      }
    }
    // False means no turn was found and velocities are unchanged.
    return false;
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("rf");
    defaultMode = 0;
    idleMode = 2;
  }

  /**
   * Sets both static modes to 0, while staticClinitSuperClone restores 0 and 2.
   */
  public static void staticSuperCleaningRoutine()
  {
    defaultMode = 0;
    idleMode = 0;
  }

}
