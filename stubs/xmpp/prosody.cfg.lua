-- Prosody (Debian's package) for the app's chat: the XMPP server the app's com.welvelix.MyXMPP
-- logs in to (settings.xml: host 127.0.0.1, domain localhost, port 5222, TLS required).
-- Everything it writes (accounts, rosters, offline messages, pid, log, certificate) lives in the
-- runtime folder $XMPP_RUN_DIR (default /tmp/veldetor-xmpp), never in the repo.
-- Start/stop: stubs/xmpp/start.sh, stubs/xmpp/stop.sh. Accounts: the REST stand-in runs
-- `prosodyctl --config <this file> register <id> localhost <id>@Somo`.

local run_dir = ENV_XMPP_RUN_DIR or "/tmp/veldetor-xmpp"

data_path = run_dir .. "/data"
pidfile = run_dir .. "/prosody.pid"
log = { info = run_dir .. "/prosody.log" }

-- The same user runs prosody, prosodyctl and the tests (root on CI): no switch to the 'prosody' user.
run_as_root = true

admins = { }

modules_enabled = {
	"roster";   -- the app's friends list and subscriptions (Roster.createEntry, accept_all)
	"saslauth"; -- login with <id> / <id>@Somo
	"tls";      -- STARTTLS; the app uses SecurityMode.required
	"disco";    -- Smack's service discovery
	"ping";     -- Smack's keep-alive pings
	"posix";    -- pidfile
}
-- offline (messages to a user who is not connected), presence, message, iq and c2s load by default.
-- No server-to-server.
modules_disabled = { "s2s" }

-- No account creation over the network.
allow_registration = false

c2s_interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = true
allow_unencrypted_plain_auth = false

authentication = "internal_hashed"
storage = "internal"

-- Self-signed certificate for localhost, made by start.sh.
certificates = run_dir
ssl = {
	certificate = run_dir .. "/localhost.crt";
	key = run_dir .. "/localhost.key";
}

VirtualHost "localhost"
