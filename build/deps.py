#!/usr/bin/env python3
"""Writes the <dependencies> of pom.xml from build/deps.txt.

Android libraries name their AAR dependencies without <type>aar</type>, so Maven would look for
jars that don't exist. This resolves the whole graph here instead (the newest version asked for
wins, as in Gradle, unless build/deps.txt pins one) and lists every artifact in the pom with its
real type and no transitive dependencies of its own. Run it after editing build/deps.txt:
    python3 build/deps.py
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch_pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f"{REPO}/{path}", timeout=60) as r:
            data = r.read()
        with open(local, "wb") as f:
            f.write(data)
    return ET.parse(local).getroot()


def text(node, tag, default=None):
    child = node.find(NS + tag)
    return child.text.strip() if child is not None and child.text else default


class Pom:
    def __init__(self, g, a, v):
        self.root = fetch_pom(g, a, v)
        parent = self.root.find(NS + "parent")
        self.parent = Pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")) if parent is not None else None
        self.props = dict(self.parent.props) if self.parent else {}
        self.props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})
        for p in self.root.findall(f"{NS}properties/*"):
            self.props[p.tag.replace(NS, "")] = (p.text or "").strip()
        self.packaging = text(self.root, "packaging", "jar")
        self.managed = dict(self.parent.managed) if self.parent else {}
        for d in self.root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                self.managed.update(Pom(dg, da, dv).managed)
            else:
                self.managed[(dg, da)] = dv

    def sub(self, s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s

    def deps(self):
        for d in self.root.findall(f"{NS}dependencies/{NS}dependency"):
            if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            g, a = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            v = self.sub(text(d, "version")) or self.managed.get((g, a))
            if v:
                yield g, a, re.sub(r"^[\[(]([^,\])]*).*$", r"\1", v)


def version_key(v):
    parts = re.split(r"[.-]", v)
    return [(1, int(p), "") if p.isdigit() else (0, 0, p) for p in parts] + [(1, -1, "")] * (not re.search(r"[a-zA-Z]", v))


def resolve(roots, pins, skip):
    chosen, types = {}, {}
    queue = list(roots)
    while queue:
        g, a, v = queue.pop()
        if (g, a) in skip:
            continue
        v = pins.get((g, a), v)
        old = chosen.get((g, a))
        if old and version_key(old) >= version_key(v):
            continue
        chosen[(g, a)] = v
        pom = Pom(g, a, v)
        types[(g, a)] = pom.packaging
        queue.extend(pom.deps())
    return {k: (v, types[k]) for k, v in chosen.items()}


def main():
    roots = {"main": [], "test": [], "provided": []}
    pins, skip = {}, set()
    for line in open(os.path.join(ROOT, "build/deps.txt")):
        line = line.split("#")[0].split()
        if not line:
            continue
        kind, coord = line
        g, a, *v = coord.split(":")
        if kind == "pin":
            pins[(g, a)] = v[0]
        elif kind == "skip":
            skip.add((g, a))
        else:
            roots[kind].append((g, a, v[0]))
    main_set = resolve(roots["main"], pins, skip)
    test_set = resolve(roots["test"] + [(g, a, v) for (g, a), (v, _) in main_set.items()], pins, skip)
    lines = []
    def dep(g, a, v, packaging, scope):
        if packaging == "pom":
            return
        t = "<type>aar</type>" if packaging == "aar" else ""
        s = f"<scope>{scope}</scope>" if scope else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    for g, a, v in roots["provided"]:
        dep(g, a, v, "jar", "provided")
    for (g, a), (v, p) in sorted(main_set.items()):
        dep(g, a, v, p, None)
    for (g, a), (v, p) in sorted(test_set.items()):
        if (g, a) not in main_set:
            dep(g, a, v, p, "test")
    pom_path = os.path.join(ROOT, "pom.xml")
    pom = open(pom_path).read()
    begin, end = "<!-- deps:begin (written by build/deps.py) -->", "<!-- deps:end -->"
    head, rest = pom.split(begin)
    _, tail = rest.split(end)
    open(pom_path, "w").write(head + begin + "\n" + "\n".join(lines) + "\n    " + end + tail)
    print(f"{len(lines)} dependencies written to pom.xml", file=sys.stderr)


if __name__ == "__main__":
    main()
