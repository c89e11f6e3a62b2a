/*
 * Stand-in for the game server's games: Tien Len and Caro at a table of the lobby, played against
 * the computed player. It is not the real server; its rules are the plain rules of the two games,
 * kept short: Tien Len plays sets of one rank (1 to 4 cards), Caro is five in a row.
 */
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Tien Len (client to server): 53 ack of the deal, 21 [b n][n x b card] a play, 49 a pass.
 * Server: 20 [b seat][13 x b][i first] the deal, 21 [i player][b n][n x b][i next] a play,
 * 49 [i player][i next, -1 at the end][z new round], 50 [i turn][b n][hand] the hand back after a
 * refused play, 51 [i player][b cards left][i next][i 0], 54 [U text], 37 the results, 52 winnings.
 * Caro: 21 [b x][b y] a move, 22 [b x][b y][b 6][b 10][b 1][b 0] a winning move.
 * Server: 20 [b seconds][i first], 21 [i player][b x][b y][i next], 22 [i winner][b x][b y],
 * 23 [i 0][U text] a draw, 25 the opponent left, 37 the results. Every message but 37 begins
 * with the table's header [b room][b table].
 */
public class Games {
    static final String MSG_BAD_PLAY = "B\u00e0i kh\u00f4ng h\u1ee3p l\u1ec7."; // not a valid play
    static final String MSG_NOT_OPEN = "Tr\u00f2 ch\u01a1i n\u00e0y ch\u01b0a m\u1edf."; // this game is not open
    static final String MSG_WON = "Th\u1eafng"; // won
    static final String MSG_LOST = "Thua"; // lost
    static final String MSG_DRAW = "H\u00f2a"; // draw
    static final int TURN_SECONDS = 30;

    private final Lobby lobby;
    private final Random random = new Random();

    Games(Lobby lobby) {
        this.lobby = lobby;
    }

    /** The game running at a table. */
    abstract static class Play {
        Lobby.Seat[] players;
        int turn;

        int next(int i) {
            return (i + 1) % players.length;
        }
    }

    static final class TienLen extends Play {
        List<List<Integer>> hands = new ArrayList<List<Integer>>();
        List<Integer> last = new ArrayList<Integer>();
        int lastBy = -1;
    }

    static final class Caro extends Play {
        int[][] board = new int[20][20];
    }

    boolean handles(int cmd) {
        return cmd == 20 || cmd == 21 || cmd == 22 || cmd == 49 || cmd == 53;
    }

    /** Everyone is ready: the game of the table begins. */
    void start(final Lobby.Table t) throws IOException {
        List<Lobby.Seat> seated = new ArrayList<Lobby.Seat>();
        for (Lobby.Seat s : t.seats) {
            if (s != null) {
                seated.add(s);
            }
        }
        if (t.game == 0) {
            final TienLen play = new TienLen();
            play.players = seated.toArray(new Lobby.Seat[0]);
            List<Integer> deck = new ArrayList<Integer>();
            for (int c = 0; c < 52; c++) {
                deck.add(c);
            }
            Collections.shuffle(deck, random);
            int lowest = 52;
            for (int i = 0; i < play.players.length; i++) {
                List<Integer> hand = new ArrayList<Integer>(deck.subList(i * 13, i * 13 + 13));
                Collections.sort(hand);
                play.hands.add(hand);
                if (hand.get(0) < lowest) {
                    lowest = hand.get(0);
                    play.turn = i;
                }
            }
            t.play = play;
            for (int i = 0; i < play.players.length; i++) {
                final int seat = i;
                final List<Integer> hand = play.hands.get(i);
                if (play.players[i].client != null) {
                    play.players[i].client.send(20, GameServer.payload(w -> {
                        Lobby.header(w, t);
                        w.writeByte(seat);
                        for (int c : hand) {
                            w.writeByte(c);
                        }
                        w.writeInt(play.players[play.turn].id);
                    }));
                }
            }
            botTurn(t, play);
        } else if (t.game == 2) {
            final Caro play = new Caro();
            play.players = seated.toArray(new Lobby.Seat[0]);
            for (int[] column : play.board) {
                java.util.Arrays.fill(column, -1);
            }
            play.turn = play.players[0].client != null ? 0 : 1;
            t.play = play;
            lobby.sendAll(t, 20, w -> {
                Lobby.header(w, t);
                w.writeByte(TURN_SECONDS);
                w.writeInt(play.players[play.turn].id);
            });
            if (play.players[play.turn].client == null) {
                place(t, play, 10, 10);
            }
        } else {
            for (Lobby.Seat s : t.seats) {
                if (s != null) {
                    s.ready = s.client == null;
                }
            }
            lobby.sendAll(t, 23, w -> { Lobby.header(w, t); w.writeInt(0); w.writeUTF(MSG_NOT_OPEN); });
        }
    }

    /** A message of a game from the player of that seat. */
    void handle(Lobby.Table t, Lobby.Seat seat, int cmd, DataInputStream in) throws IOException {
        if (seat == null || t.play == null || t.play.players[t.play.turn] != seat) {
            return;
        }
        if (t.play instanceof TienLen) {
            TienLen play = (TienLen) t.play;
            if (cmd == 21) {
                byte[] cards = new byte[in.readByte()];
                in.readFully(cards);
                List<Integer> chosen = new ArrayList<Integer>();
                for (byte c : cards) {
                    chosen.add((int) c);
                }
                if (!play(t, play, chosen)) {
                    refuse(t, play, seat);
                }
            } else if (cmd == 49 && play.lastBy != -1) {
                pass(t, play);
            }
        } else if (t.play instanceof Caro && (cmd == 21 || cmd == 22)) {
            int x = in.readByte();
            int y = in.readByte();
            Caro play = (Caro) t.play;
            if (x >= 0 && y >= 0 && x < 20 && y < 20 && play.board[x][y] == -1) {
                place(t, play, x, y);
            }
        }
    }

    /** A player left or was removed: the game ends, and the others are told (25). */
    void abort(final Lobby.Table t) throws IOException {
        if (t.play == null) {
            return;
        }
        t.play = null;
        lobby.sendAll(t, 25, w -> Lobby.header(w, t));
        ready(t);
    }

    /** Tien Len: a set of cards of one rank, beating the last play when there is one. */
    private boolean play(final Lobby.Table t, final TienLen play, final List<Integer> chosen) throws IOException {
        final List<Integer> hand = play.hands.get(play.turn);
        if (chosen.isEmpty() || chosen.size() > 4 || !hand.containsAll(chosen)) {
            return false;
        }
        for (int c : chosen) {
            if (c / 4 != chosen.get(0) / 4) {
                return false;
            }
        }
        if (play.lastBy != -1 && (chosen.size() != play.last.size()
                || Collections.max(chosen) < Collections.max(play.last))) {
            return false;
        }
        hand.removeAll(chosen);
        play.last = chosen;
        play.lastBy = play.turn;
        final Lobby.Seat by = play.players[play.turn];
        play.turn = play.next(play.turn);
        final boolean over = hand.isEmpty();
        lobby.sendAll(t, 21, w -> {
            Lobby.header(w, t);
            w.writeInt(by.id);
            w.writeByte(chosen.size());
            for (int c : chosen) {
                w.writeByte(c);
            }
            w.writeInt(over ? -1 : play.players[play.turn].id);
        });
        lobby.sendAll(t, 51, w -> { Lobby.header(w, t); w.writeInt(by.id); w.writeByte(hand.size()); w.writeInt(0); w.writeInt(0); });
        if (over) {
            end(t, play, by);
        } else {
            botTurn(t, play);
        }
        return true;
    }

    private void pass(final Lobby.Table t, final TienLen play) throws IOException {
        final Lobby.Seat by = play.players[play.turn];
        play.turn = play.next(play.turn);
        final boolean newRound = play.turn == play.lastBy;
        if (newRound) {
            play.last = new ArrayList<Integer>();
            play.lastBy = -1;
        }
        lobby.sendAll(t, 49, w -> {
            Lobby.header(w, t);
            w.writeInt(by.id);
            w.writeInt(play.players[play.turn].id);
            w.writeBoolean(newRound);
        });
        botTurn(t, play);
    }

    /** The refused play: the player is told (54), gets the hand back (50) and sees the last play again (21). */
    private void refuse(final Lobby.Table t, final TienLen play, final Lobby.Seat seat) throws IOException {
        final List<Integer> hand = play.hands.get(play.turn);
        seat.client.send(54, GameServer.payload(w -> { Lobby.header(w, t); w.writeUTF(MSG_BAD_PLAY); }));
        seat.client.send(50, GameServer.payload(w -> {
            Lobby.header(w, t);
            w.writeInt(seat.id);
            w.writeByte(hand.size());
            for (int c : hand) {
                w.writeByte(c);
            }
        }));
        if (play.lastBy != -1) {
            seat.client.send(21, GameServer.payload(w -> {
                Lobby.header(w, t);
                w.writeInt(play.players[play.lastBy].id);
                w.writeByte(play.last.size());
                for (int c : play.last) {
                    w.writeByte(c);
                }
                w.writeInt(seat.id);
            }));
        }
    }

    /** The computed player's turn: its lowest card on a new round, else its lowest single card above the last, else a pass. */
    private void botTurn(Lobby.Table t, TienLen play) throws IOException {
        while (t.play == play && play.players[play.turn].client == null) {
            List<Integer> hand = play.hands.get(play.turn);
            Integer card = null;
            for (int c : hand) {
                if (play.lastBy == -1 || (play.last.size() == 1 && c > play.last.get(0))) {
                    card = c;
                    break;
                }
            }
            if (card == null) {
                pass(t, play);
                return;
            }
            List<Integer> single = new ArrayList<Integer>();
            single.add(card);
            play(t, play, single);
        }
    }

    /** Tien Len is over: 49 with no next player, the results (37) and the winnings (52). */
    private void end(final Lobby.Table t, TienLen play, final Lobby.Seat winner) throws IOException {
        lobby.sendAll(t, 49, w -> { Lobby.header(w, t); w.writeInt(winner.id); w.writeInt(-1); w.writeBoolean(true); });
        results(t, play, winner);
        for (final Lobby.Seat s : play.players) {
            final int amount = change(t, play, winner, s);
            lobby.sendAll(t, 52, w -> {
                Lobby.header(w, t);
                w.writeInt(s.id);
                w.writeInt(amount);
                w.writeUTF(s == winner ? MSG_WON : MSG_LOST);
            });
        }
        ready(t);
    }

    /** Caro: the stone of the player whose turn it is; five in a row wins; the computed player answers next to it. */
    private void place(final Lobby.Table t, final Caro play, final int x, final int y) throws IOException {
        final Lobby.Seat by = play.players[play.turn];
        play.board[x][y] = play.turn;
        if (fiveInRow(play.board, x, y)) {
            lobby.sendAll(t, 22, w -> { Lobby.header(w, t); w.writeInt(by.id); w.writeByte(x); w.writeByte(y); });
            results(t, play, by);
            ready(t);
            return;
        }
        play.turn = play.next(play.turn);
        boolean full = true;
        for (int[] column : play.board) {
            for (int cell : column) {
                full &= cell != -1;
            }
        }
        if (full) {
            lobby.sendAll(t, 23, w -> { Lobby.header(w, t); w.writeInt(0); w.writeUTF(MSG_DRAW); });
            results(t, play, null);
            ready(t);
            return;
        }
        lobby.sendAll(t, 21, w -> {
            Lobby.header(w, t);
            w.writeInt(by.id);
            w.writeByte(x);
            w.writeByte(y);
            w.writeInt(play.players[play.turn].id);
        });
        if (play.players[play.turn].client == null) {
            for (int d = 1; d < 20; d++) {
                for (int dx = -d; dx <= d; dx++) {
                    for (int dy = -d; dy <= d; dy++) {
                        int nx = x + dx;
                        int ny = y + dy;
                        if (nx >= 0 && ny >= 0 && nx < 20 && ny < 20 && play.board[nx][ny] == -1) {
                            place(t, play, nx, ny);
                            return;
                        }
                    }
                }
            }
        }
    }

    static boolean fiveInRow(int[][] board, int x, int y) {
        int[][] directions = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };
        for (int[] d : directions) {
            int count = 1;
            for (int sign = -1; sign <= 1; sign += 2) {
                int cx = x + sign * d[0];
                int cy = y + sign * d[1];
                while (cx >= 0 && cy >= 0 && cx < 20 && cy < 20 && board[cx][cy] == board[x][y]) {
                    count++;
                    cx += sign * d[0];
                    cy += sign * d[1];
                }
            }
            if (count >= 5) {
                return true;
            }
        }
        return false;
    }

    /** 37: [b 1 won, -1 lost, 0 draw][i id][i money change][i points] per player; the game is over. */
    private void results(final Lobby.Table t, final Play play, final Lobby.Seat winner) throws IOException {
        t.play = null;
        lobby.sendAll(t, 37, w -> {
            for (Lobby.Seat s : play.players) {
                int result = winner == null ? 0 : s == winner ? 1 : -1;
                w.writeByte(result);
                w.writeInt(s.id);
                w.writeInt(change(t, play, winner, s));
                w.writeInt(result);
            }
        });
        for (Lobby.Seat s : play.players) {
            lobby.pay(s.id, change(t, play, winner, s));
        }
    }

    /** The winner takes the stake of each other player. */
    static int change(Lobby.Table t, Play play, Lobby.Seat winner, Lobby.Seat s) {
        return winner == null ? 0 : s == winner ? t.stake * (play.players.length - 1) : -t.stake;
    }

    /** After a game the computed players are ready again, the others not. */
    private void ready(Lobby.Table t) throws IOException {
        for (Lobby.Seat s : t.seats) {
            if (s != null) {
                s.ready = false;
            }
        }
        for (Lobby.Seat s : t.seats) {
            if (s != null && s.client == null) {
                lobby.setReady(t, s, true);
            }
        }
    }
}
